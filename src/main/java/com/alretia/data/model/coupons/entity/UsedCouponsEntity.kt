/*
 * Holds one Gson-mapped coupon entry from a simulation response, and both strings are null when
 * absent.
 */
package com.alretia.data.model.coupons.entity

import com.google.gson.annotations.SerializedName

data class UsedCouponsEntity(
    @SerializedName("coupon_number")
    val couponNumber: String?,
    @SerializedName("use_result")
    val useResult: String?
)
