/*
 * Maps a coupon's JSON payload to Kotlin properties. Gson reads each field from the snake_case key
 * given in its @SerializedName annotation.
 */
package com.alretia.data.model.coupons.entity

import com.google.gson.annotations.SerializedName

/**
 * Only couponImageUrl and details are declared nullable; code, description and expirationDate are
 * declared non-null.
 */
data class CouponDetailEntity(
    @SerializedName("code")
    val code: String,
    @SerializedName("coupon_image_url")
    val couponImageUrl: List<String>?,
    @SerializedName("coupon_number")
    val couponNumber: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("details")
    val details: String?,
    @SerializedName("expiration_date")
    val expirationDate: String,
    @SerializedName("title")
    val title: String
)
