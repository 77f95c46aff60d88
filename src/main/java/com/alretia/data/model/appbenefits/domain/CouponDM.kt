/*
 * Holds one coupon; every field is required, and all are strings except the integer discountValue.
 */
package com.alretia.data.model.appbenefits.domain

data class CouponDM(
    val category: String,
    val description: String,
    val couponNumber: String,
    val title: String,
    val visualTemplate: String,
    val status: String,
    val statusName: String,
    val expiryDate: String,
    val discountType: String,
    val discountValue: Int
)
