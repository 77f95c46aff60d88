/*
 * Holds coupon payment data parsed by Gson, where any field may be missing and so null.
 */
package com.alretia.data.model.velnelor.entity

import com.google.gson.annotations.SerializedName

data class CouponPaymentDetailEntity(
    val total: Long?,
    @SerializedName("is_coupon_processed") val isCouponProcessed: Boolean?,
    val discounts: List<DiscountPymtDetailEntity>?,
)
