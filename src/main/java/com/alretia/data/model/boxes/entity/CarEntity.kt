package com.alretia.data.model.boxes.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field may be null, and year is kept as a String.
 */
data class CarEntity(
    @field:c_2("license_plate") val licensePLate: String?,
    val brand: String?,
    val model: String?,
    val year: String?,
)
