/*
 * Cancel-turn request body, which Gson serializes under snake_case keys.
 */
package com.alretia.data.model.boxes.entity.cancelturn

import com.google.gson.annotations.SerializedName

data class BoxesCancelTurnRq(
    @SerializedName("appointment_id")
    var appointmentId: String? = "",
    @SerializedName("fuel_station_id")
    val fuelStationId: Int
)
