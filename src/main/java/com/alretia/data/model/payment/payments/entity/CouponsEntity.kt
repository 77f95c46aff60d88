/*
 * Nullable coupon payload parsed with Gson; the JSON key is_coupon_processed binds to
 * isCouponProcessed, and toDM replaces each null.
 */
package com.alretia.data.model.payment.payments.entity

import com.google.gson.annotations.SerializedName

data class CouponsEntity(
    val total: Double?,
    @SerializedName("is_coupon_processed")
    val isCouponProcessed: Boolean?,
    val discounts: List<DiscountsPymtEntity>?
)
