package com.alretia.data.model.payment.payments.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable; defaults are applied only when toDM runs.
 */
data class CouponsEntity(
    val total: Double?,
    @c_2("is_coupon_processed")
    val isCouponProcessed: Boolean?,
    val discounts: List<DiscountsPymtEntity>?
)
