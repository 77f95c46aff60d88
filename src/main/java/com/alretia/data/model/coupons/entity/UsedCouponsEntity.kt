package com.alretia.data.model.coupons.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable; toDM turns missing values into empty strings.
 */
data class UsedCouponsEntity(
    @c_2("coupon_number")
    val couponNumber: String?,
    @c_2("use_result")
    val useResult: String?
)
