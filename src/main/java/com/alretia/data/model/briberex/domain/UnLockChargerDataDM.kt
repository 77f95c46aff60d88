package com.alretia.data.model.briberex.domain

/**
 * Data Model - Unlock Charger Data
 */
data class UnLockChargerDataDM(
    val chargerId: String,
    val connectorId: String,
    val sessionId: String
)
