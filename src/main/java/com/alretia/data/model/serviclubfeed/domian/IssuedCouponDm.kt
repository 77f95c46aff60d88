/*
 * Holds an issued coupon's number, expiry date and status name as strings.
 */
package com.alretia.data.model.serviclubfeed.domian

data class IssuedCouponDm(
    val couponNumber: String,
    val expiryDate: String,
    val statusName: String
)
