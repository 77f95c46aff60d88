/*
 * Holds one coupon read from JSON, with Gson binding each property to the snake_case key named in
 * its SerializedName annotation.
 */
package com.alretia.data.model.coupons

import com.google.gson.annotations.SerializedName

/**
 * Category, description, number and title are non-null; the other six may be null.
 */
data class CouponEntity(
    @SerializedName("category") val category: String,
    @SerializedName("description") val description: String,
    @SerializedName("coupon_number") val couponNumber: String,
    @SerializedName("title") val title: String,
    @SerializedName("visual_template") val visualTemplate: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("status_name") val statusName: String?,
    @SerializedName("expiry_date") val expiryDate: String?,
    @SerializedName("discount_type") val discountType: String?,
    @SerializedName("discount_value") val discountValue: Int?,
)
