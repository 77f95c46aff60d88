package com.alretia.data.model.briberex.entity.fuel

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields default to null, so either may be absent.
 */
data class FuelEntity(

    @field:c_2("fuel_code")
    val fuelCode: String? = null,
    @field:c_2("fuel_description")
    val fuelDescription: String? = null
)
