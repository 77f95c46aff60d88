/*
 * Maps a tip entity to TipDM, turning a null total or tip amount into 0.0f.
 */
@file:JvmName("TipEntityKt")

package com.alretia.data.model.payment.payments.entity

import com.alretia.data.model.payment.payments.domain.TipDM

fun TipEntity.toDomain(): TipDM {
    return TipDM(
        totalAmountWithTip = totalAmountWithTip ?: 0.0f,
        amount = tipAmount ?: 0.0f,
        isTipProcessed = isTipProcessed
    )
}
