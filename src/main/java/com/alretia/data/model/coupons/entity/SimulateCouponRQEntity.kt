/*
 * Holds the request body for a coupon simulation. Gson sends the two IDs under snake_case names,
 * and the products list may be null.
 */
package com.alretia.data.model.coupons.entity

import com.google.gson.annotations.SerializedName

import com.alretia.data.model.payment.pi.entity.PiProductEntity

data class SimulateCouponRQEntity(
    @SerializedName("fuel_station_id")
    val fuelStationId: Long,
    @SerializedName("payment_intention_id")
    val paymentIntentionId: Long,
    val products: List<PiProductEntity>?
)
