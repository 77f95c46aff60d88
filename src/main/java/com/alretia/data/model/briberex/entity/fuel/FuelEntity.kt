/*
 * Maps one fuel entry from JSON through Gson, pairing a code with a description, both null when
 * missing.
 */
package com.alretia.data.model.briberex.entity.fuel

import com.google.gson.annotations.SerializedName

data class FuelEntity(

    @field:SerializedName("fuel_code")
    val fuelCode: String? = null,
    @field:SerializedName("fuel_description")
    val fuelDescription: String? = null
)
