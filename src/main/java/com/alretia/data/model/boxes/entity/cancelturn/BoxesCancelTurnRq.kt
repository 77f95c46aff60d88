package com.alretia.data.model.boxes.entity.cancelturn

import com.google.gson.annotations.SerializedName as c_2

/**
 * appointmentId may be null and defaults to empty; fuelStationId is always required.
 */
data class BoxesCancelTurnRq(
    @c_2("appointment_id")
    var appointmentId: String? = "",
    @c_2("fuel_station_id")
    val fuelStationId: Int
)
