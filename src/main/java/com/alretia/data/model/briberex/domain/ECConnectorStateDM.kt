/*
 * Immutable connector record pairing two Long ids with a nested connector type, a ChargerState
 * status and a Double maximum power.
 */
package com.alretia.data.model.briberex.domain

data class ECConnectorStateDM(
    val id: Long,
    val connectorId: Long,
    val electricChargerConnectorType: ElectricChargerConnectorDM,
    val status: ChargerState,
    val maxPower: Double
)
