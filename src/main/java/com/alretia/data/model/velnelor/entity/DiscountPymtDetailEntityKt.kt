/*
 * Converts a discount line to its domain model, defaulting missing text to empty and the amount to
 * zero.
 */
@file:JvmName("DiscountPymtDetailEntityKt")

package com.alretia.data.model.velnelor.entity

import com.alretia.data.model.velnelor.domain.DiscountPymtDetailDM

fun DiscountPymtDetailEntity.toDM() =
    DiscountPymtDetailDM(
        number = number.orEmpty(),
        description = description.orEmpty(),
        amount = amount ?: 0L
    )
