package com.alretia.data.model.briberex.entity.fuel

import com.google.gson.annotations.SerializedName as c_2

/**
 * Numeric fields default to zero rather than null, so zero can also mean unset. flowType is the
 * only mutable field. Lists may be null.
 */
data class FuelStationDetailEntity(

    @field:c_2("fuel_station_id")
    val fuelStationId: Int = 0,
    @field:c_2("name_station")
    val nameStation: String? = null,
    @field:c_2("flow_type")
    var flowType: String? = null,
    @field:c_2("address_station")
    val addressStation: String? = null,
    val longitude: Double = 0.0,
    val latitude: Double = 0.0,
    val telephone: String? = null,
    @field:c_2("image_station")
    val imageStation: String? = null,
    val geohash: String? = null,
    @field:c_2("region_code")
    val regionCode: String? = null,
    val subnetwork: String? = null,
    val fuels: ArrayList<FuelEntity>? = null,
    val services: ArrayList<ServiceEntity>? = null
)
