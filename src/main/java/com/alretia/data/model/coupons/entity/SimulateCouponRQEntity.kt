package com.alretia.data.model.coupons.entity

import com.google.gson.annotations.SerializedName as c_2

import com.alretia.data.model.payment.pi.entity.PiProductEntity

/**
 * Both ids are required and non-null; only the products list may be null.
 */
data class SimulateCouponRQEntity(
    @c_2("fuel_station_id")
    val fuelStationId: Long,
    @c_2("payment_intention_id")
    val paymentIntentionId: Long,
    val products: List<PiProductEntity>?
)
