/*
 * Gson-serialized request body asking for a simulated order of the listed products at one fuel
 * station.
 */
package com.alretia.data.model.store.entity

import com.google.gson.annotations.SerializedName
import com.alretia.data.model.full.entity.FullProductEntity

data class StoreOrderSimulateRequestEntity(
    @SerializedName("fuel_station_id")
    val fuelStationId: Int,
    @SerializedName("products")
    val products: List<FullProductEntity>
)
