/*
 * Links a connector to its charger_id and fuel_station_id, read from JSON. Every field is
 * nullable.
 */
package com.alretia.data.model.briberex.entity

import com.google.gson.annotations.SerializedName

data class EChargerConnectorEntity(
    val id: Int?,
    @SerializedName("charger_id")
    val chargerId: String?,
    val status: String?,
    @SerializedName("fuel_station_id")
    val fuelStationId: Int?
)
