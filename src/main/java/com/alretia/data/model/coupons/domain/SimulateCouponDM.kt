/*
 * Holds a coupon simulation result; every field has a default, so SimulateCouponDM() starts with
 * zeros and empties.
 */
package com.alretia.data.model.coupons.domain

data class SimulateCouponDM(
    val balance: Long = 0L,
    val point: Long = 0L,
    val usedCoupons: List<UsedCouponsDM> = listOf(),
    val discountAmount: Double = 0.0,
    val discountDescription: String = ""
)
