/*
 * Holds one fuel station as Gson parses it. JSON keys such as name_station, address_station and
 * telephone map onto shorter property names, the services array becomes attributes, and the
 * coordinates stay nullable.
 */
package com.alretia.data.model.orders.detail.entity

import com.google.gson.annotations.SerializedName
import com.alretia.data.model.briberex.Attributes

data class OrderStationEntity (
        @SerializedName("fuel_station_id") val fuelStationId: Int,
        @SerializedName("address_station") val address: String?,
        @SerializedName("name_station") val name: String?,
        val latitude: Double?,
        val longitude: Double?,
        @SerializedName("telephone") val phoneNumber: String?,
        @SerializedName("services") var attributes: List<Attributes>? = ArrayList()
)
