/*
 * Gson-mapped QR detail for a fuel station: snake_case JSON keys map to camelCase properties,
 * while pump, network and place keep their own names.
 */
package com.alretia.data.model.briberex.entity.fuel

import com.google.gson.annotations.SerializedName

data class QrDetailEntity(
    @SerializedName("fuel_station_id")
    val fuelStationId: Int = 0,
    @SerializedName("point_of_sale")
    val pointOfSale: Long = 0,
    @SerializedName("fuel_dispenser")
    val fuelDispenser: String? = null,
    @SerializedName("qr_provider")
    val qrProvider: String? = null,
    @SerializedName("first_url")
    val firstUrl: String? = null,
    @SerializedName("second_url")
    val secondUrl: String? = null,
    val pump: String? = null,
    val network: String? = null,
    val place: String? = null,
    @SerializedName("internal_id")
    val internalId: String? = null,
)
