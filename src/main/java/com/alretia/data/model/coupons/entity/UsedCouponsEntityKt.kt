/*
 * Maps a used-coupon response entry to UsedCouponsDM, turning each null string into an empty one.
 */
@file:JvmName("UsedCouponsEntityKt")

package com.alretia.data.model.coupons.entity

import com.alretia.data.model.coupons.domain.UsedCouponsDM

fun UsedCouponsEntity.toDM(): UsedCouponsDM {
    return UsedCouponsDM(
        couponNumber = this.couponNumber.orEmpty(),
        useResult = this.useResult.orEmpty()
    )
}
