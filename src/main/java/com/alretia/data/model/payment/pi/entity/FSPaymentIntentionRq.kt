/*
 * Request body naming a fuel station, a sale type and the products being bought.
 */
package com.alretia.data.model.payment.pi.entity

import com.google.gson.annotations.SerializedName

data class FSPaymentIntentionRq(
    @SerializedName("fuel_station_id")
    val fuelStationId: Int,
    @SerializedName("sale_type")
    val saleType: String,
    val products: List<FSProductPIRq>,
)
