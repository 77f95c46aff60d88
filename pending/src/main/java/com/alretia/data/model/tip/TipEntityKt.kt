/*
 * Maps a TipEntity to a TipDM, turning null amounts into 0.0 and a null processed flag into false.
 */
@file:JvmName("TipEntityKt")

package com.alretia.data.model.tip

fun TipEntity.toDm(): TipDM =
    TipDM(
        totalAmountwithTip = totalAmountwithTip ?: 0.0,
        tipAmount = amount ?: 0.0,
        isTipProcessed = isTipProcessed ?: false
    )
