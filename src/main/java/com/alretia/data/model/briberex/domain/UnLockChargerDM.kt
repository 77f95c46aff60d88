/*
 * Holds the charger, connector and session ids, without Parcelable support.
 */
package com.alretia.data.model.briberex.domain

data class UnLockChargerDM(
    val chargerId: String,
    val connectorId: String,
    val sessionId: String
)
