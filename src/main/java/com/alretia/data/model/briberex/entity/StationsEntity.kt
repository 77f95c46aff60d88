/*
 * Models one station as Gson reads it: several fields take snake_case JSON names, and every field
 * defaults to null so absent keys leave it null.
 */
package com.alretia.data.model.briberex.entity

import com.google.gson.annotations.SerializedName
import com.alretia.data.model.briberex.Coordinates
import com.alretia.data.model.briberex.entity.fuel.FuelEntity

data class StationsEntity(
    @SerializedName("fuel_station_id") val apies: String? = null,
    val coordinates: Coordinates? = null,
    @SerializedName("address_station") val address: String? = null,
    @SerializedName("name_station") val name: String? = null,
    @SerializedName("telephone") val phoneNumber: String? = null,
    @SerializedName("image_station") val image: String? = null,
    @SerializedName("services") val attributes: List<AttributesEntity>? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val fuels: List<FuelEntity>? = null,
    @SerializedName("station_type") val stationType: String? = null,
)
