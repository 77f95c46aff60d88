/*
 * Holds the Gson-mapped result of a coupon simulation. Every field is nullable, so a JSON key that
 * is missing stays null until toDM replaces it with a default.
 */
package com.alretia.data.model.coupons.entity

import com.google.gson.annotations.SerializedName

data class SimulateCouponEntity(
    val balance: Long?,
    val point: Long?,
    @SerializedName("used_coupons")
    val usedCoupons: List<UsedCouponsEntity>?,
    @SerializedName("discount_amount")
    val discountAmount: Double?,
    @SerializedName("discount_description")
    val discountDescription: String?
)
