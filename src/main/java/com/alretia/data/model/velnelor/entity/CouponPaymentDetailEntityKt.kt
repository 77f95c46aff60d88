/*
 * Converts coupon payment data to its domain model, defaulting a missing total to zero, flag to
 * false and discounts to empty.
 */
@file:JvmName("CouponPaymentDetailEntityKt")

package com.alretia.data.model.velnelor.entity

import com.alretia.data.model.velnelor.domain.CouponPaymentDetailDM

fun CouponPaymentDetailEntity.toDM() =
    CouponPaymentDetailDM(
        total = total ?: 0L,
        isCouponProcessed = isCouponProcessed ?: false,
        discounts = discounts?.map { it.toDM() } ?: listOf(),
    )
