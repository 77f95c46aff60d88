/*
 * Carries charger, connector and session identifiers, each required and non-null.
 */
package com.alretia.data.model.briberex.entity

data class UnLockChargerDataEntity(
    val chargerId: String,
    val connectorId: String,
    val sessionId: String
)
