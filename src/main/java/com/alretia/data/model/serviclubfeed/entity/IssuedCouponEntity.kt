package com.alretia.data.model.serviclubfeed.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are non-null strings; the expiry date is kept as unparsed text.
 */
data class IssuedCouponEntity  (
    @c_2("coupon_number") val couponNumber: String,
    @c_2("expiry_date") val expiryDate: String,
    @c_2("status_name") val statusName: String,
)
