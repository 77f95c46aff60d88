/*
 * Gson-parsed service record for a vehicle; most property names match JSON keys as written, only
 * fuelStationId is renamed.
 */
package com.alretia.data.model.abm.entity

import com.google.gson.annotations.SerializedName

data class AbmVehicleServicesEntity(
    val date: String?,
    val license_plate: String?,
    val brand_model: String?,
    val kms: Int?,
    val boxes: String?,
    val certificate_id: String?,
    val service_type: String?,
    @SerializedName("fuel_station_id") val fuelStationId: Int?
)
