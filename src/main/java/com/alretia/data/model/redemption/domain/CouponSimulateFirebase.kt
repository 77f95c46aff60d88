/*
 * Gson maps the snake_case JSON keys charging_point_coupon and other_coupon to these two nullable
 * coupon strings.
 */
package com.alretia.data.model.redemption.domain

import com.google.gson.annotations.SerializedName

data class CouponSimulateFirebase(
    @field:SerializedName("charging_point_coupon")
    val chargingPointCoupon: String? = "",
    @field:SerializedName("other_coupon")
    val otherCoupon: String? = ""
)
