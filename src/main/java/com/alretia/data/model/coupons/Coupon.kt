package com.alretia.data.model.coupons

import com.google.gson.annotations.SerializedName as c_2

/**
 * All four fields are non-null, unlike CouponDiscountRsEntity, so each must be present.
 */
data class Coupon(
    @c_2("category") val category: String,
    @c_2("description") val description: String,
    @c_2("coupon_number") val number: String,
    @c_2("title") val title: String
)
