/*
 * Holds a car's plate, brand, model and year as nullable strings; Gson reads the plate from
 * license_plate.
 */
package com.alretia.data.model.boxes.entity

import com.google.gson.annotations.SerializedName

data class CarEntity(
    @field:SerializedName("license_plate") val licensePLate: String?,
    val brand: String?,
    val model: String?,
    val year: String?,
)
