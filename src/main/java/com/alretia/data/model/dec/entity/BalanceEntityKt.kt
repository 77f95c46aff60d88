/*
 * Maps a BalanceEntity to a BalancesDM, turning null text into empty strings and null amounts into
 * 0.0.
 */
@file:JvmName("BalanceEntityKt")

package com.alretia.data.model.dec.entity

import com.alretia.data.model.dec.domain.BalancesDM

/**
 * The DecAmountEntityV2 mapper calls this on each list element, so every balance there gets these
 * defaults.
 */
fun BalanceEntity.toDm() = BalancesDM(
    id = id.orEmpty(),
    currency = currency.orEmpty(),
    availableAmount = availableAmount ?: 0.0,
    freezeAmount = freezeAmount ?: 0.0,
    createdAt = createdAt.orEmpty(),
    updatedAat = updatedAat.orEmpty()
)
