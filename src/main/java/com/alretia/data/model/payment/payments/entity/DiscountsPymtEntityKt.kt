/*
 * Maps a DiscountsPymtEntity to DiscountsPymtDM, turning each null string into an empty string and
 * a null amount into 0L, so a missing value looks the same as an empty one.
 */
@file:JvmName("DiscountsPymtEntityKt")

package com.alretia.data.model.payment.payments.entity

import com.alretia.data.model.payment.payments.domain.DiscountsPymtDM

fun DiscountsPymtEntity.toDM() = DiscountsPymtDM(
    number = this.number ?: "",
    description = this.description ?: "",
    amount = this.amount ?: 0L,
    status = this.status ?: ""
)
