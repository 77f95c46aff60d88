package com.alretia.data.model.abm.entity

import t8.c_2

/**
 * Every field is nullable, so callers must handle any missing value.
 */
data class AbmVehicleEntity(
    val picture: String?,
    val services: List<AbmVehicleServicesEntity>?,
    @c_2("license_plate") val licensePlate: String?,
    val brand: String?,
    val model: String?,
    val year: String?
)
