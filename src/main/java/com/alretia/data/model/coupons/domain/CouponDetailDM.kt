/*
 * Holds one coupon's details. Only couponNumber and title must be present; the other fields may be
 * null.
 */
package com.alretia.data.model.coupons.domain

data class CouponDetailDM(
    val code: String?,
    val couponImageUrl: List<String>?,
    val couponNumber: String,
    val description: String?,
    val details: String?,
    val expirationDate: String?,
    val title: String,
)
