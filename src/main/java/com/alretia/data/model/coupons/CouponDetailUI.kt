/*
 * Display model for coupon details, in which only couponNumber and title are non-nullable.
 */
package com.alretia.data.model.coupons

class CouponDetailUI(
    val code: String?,
    val couponImageUrl: List<String>?,
    val couponNumber: String,
    val description: String?,
    val details: String?,
    val expirationDate: String?,
    val title: String
)
