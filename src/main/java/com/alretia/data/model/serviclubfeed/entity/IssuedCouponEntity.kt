/*
 * Holds one issued coupon as Gson parses it, with snake_case JSON keys bound to these properties.
 */
package com.alretia.data.model.serviclubfeed.entity

import com.google.gson.annotations.SerializedName

data class IssuedCouponEntity  (
    @SerializedName("coupon_number") val couponNumber: String,
    @SerializedName("expiry_date") val expiryDate: String,
    @SerializedName("status_name") val statusName: String,
)
