/*
 * Connector record with Int ids, a String charger id and a ChargerState status.
 */
package com.alretia.data.model.briberex.domain

data class EChargerConnectorDM(
    val id: Int,
    val chargerId: String,
    val status: ChargerState,
    val fuelStationId: Int
)
