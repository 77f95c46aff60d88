/*
 * Converts a CouponsEntity to CouponsDM, defaulting a null total to 0.0 and a null flag to false.
 */
@file:JvmName("CouponsEntityKt")

package com.alretia.data.model.payment.payments.entity

import com.alretia.data.model.payment.payments.domain.CouponsDM

fun CouponsEntity.toDM() = CouponsDM(
    total = this.total ?: 0.0,
    isCouponProcessed = this.isCouponProcessed ?: false,
    discounts = this.discounts?.map {
        it.toDM()
    } ?: listOf()
)
