package com.alretia.data.model.coupons.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are nullable; toDM replaces missing values with zero, empty list or empty string.
 */
data class SimulateCouponEntity(
    val balance: Long?,
    val point: Long?,
    @c_2("used_coupons")
    val usedCoupons: List<UsedCouponsEntity>?,
    @c_2("discount_amount")
    val discountAmount: Double?,
    @c_2("discount_description")
    val discountDescription: String?
)
