/*
 * Maps a fuel station's details from JSON through Gson, including its location, contact data and
 * nested lists of fuels and services.
 */
package com.alretia.data.model.briberex.entity.fuel

import com.google.gson.annotations.SerializedName

data class FuelStationDetailEntity(

    @field:SerializedName("fuel_station_id")
    val fuelStationId: Int = 0,
    @field:SerializedName("name_station")
    val nameStation: String? = null,
    @field:SerializedName("flow_type")
    var flowType: String? = null,
    @field:SerializedName("address_station")
    val addressStation: String? = null,
    val longitude: Double = 0.0,
    val latitude: Double = 0.0,
    val telephone: String? = null,
    @field:SerializedName("image_station")
    val imageStation: String? = null,
    val geohash: String? = null,
    @field:SerializedName("region_code")
    val regionCode: String? = null,
    val subnetwork: String? = null,
    val fuels: ArrayList<FuelEntity>? = null,
    val services: ArrayList<ServiceEntity>? = null
)
