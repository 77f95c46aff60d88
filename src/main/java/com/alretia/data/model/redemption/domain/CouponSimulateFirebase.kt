package com.alretia.data.model.redemption.domain

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable but default to an empty string, so omitted arguments give "" rather
 * than null.
 */
data class CouponSimulateFirebase(
    @field:c_2("charging_point_coupon")
    val chargingPointCoupon: String? = "",
    @field:c_2("other_coupon")
    val otherCoupon: String? = ""
)
