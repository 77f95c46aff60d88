/*
 * Pairs one coupon number with its use result, both non-null strings.
 */
package com.alretia.data.model.coupons.domain

data class UsedCouponsDM(
    val couponNumber: String,
    val useResult: String,
)
