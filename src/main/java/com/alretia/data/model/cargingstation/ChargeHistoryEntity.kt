/*
 * Maps one charge record from JSON through Gson, keeping each field nullable so that absent keys
 * give null rather than failing.
 */
package com.alretia.data.model.cargingstation

import com.google.gson.annotations.SerializedName

data class ChargeHistoryEntity(
    val id: String? = null,
    @SerializedName("universal_id")
    val universalId: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("station_id")
    val stationId: String? = null,

    val status: String? = null,

    @SerializedName("started_charging_at")
    val startedChargingAt: String? = null,

    @SerializedName("finished_at")
    val finishedAt: String? = null,

    val duration: Long? = null,

    @SerializedName("energy_consumed")
    val energyConsumed: Float? = null,

    @SerializedName("connector_id")
    val connectorId: Long? = null,

    @SerializedName("external_id")
    val externalId: Int? = null,

    @SerializedName("address_station")
    val addressStation: String? = null
)
