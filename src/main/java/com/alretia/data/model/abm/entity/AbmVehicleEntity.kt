/*
 * Gson-parsed vehicle record with all fields nullable; the JSON key license_plate fills
 * licensePlate.
 */
package com.alretia.data.model.abm.entity

import com.google.gson.annotations.SerializedName

data class AbmVehicleEntity(
    val picture: String?,
    val services: List<AbmVehicleServicesEntity>?,
    @SerializedName("license_plate") val licensePlate: String?,
    val brand: String?,
    val model: String?,
    val year: String?
)
