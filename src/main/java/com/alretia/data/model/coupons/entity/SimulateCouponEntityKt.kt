/*
 * Converts the nullable simulation response into SimulateCouponDM, replacing each null with a
 * zero, an empty list or an empty string.
 */
@file:JvmName("SimulateCouponEntityKt")

package com.alretia.data.model.coupons.entity

import com.alretia.data.model.coupons.domain.SimulateCouponDM

fun SimulateCouponEntity.toDM(): SimulateCouponDM {
    // A null usedCoupons becomes an empty list, and each entry that is present goes through
    // UsedCouponsEntity.toDM.
    return SimulateCouponDM(
        balance = balance ?: 0L,
        point = point ?: 0L,
        usedCoupons = this.usedCoupons?.map { it.toDM() } ?: listOf(),
        discountAmount = this.discountAmount ?: 0.0,
        discountDescription = this.discountDescription.orEmpty()
    )
}
