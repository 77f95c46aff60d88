/*
 * Converts a DecAmountEntity into a DecAmountDM, replacing each missing field with a fixed default
 * so the domain model holds no nulls.
 */
@file:JvmName("DecAmountEntityKt")

package com.alretia.data.model.dec.entity

import com.alretia.data.model.dec.domain.DecAmountDM

/**
 * Null strings become empty and null amounts 0.0, transferAllowed falls back to false,
 * transferState to "EMPTY" and state to "ACTIVE", so a missing state reads as active.
 */
fun DecAmountEntity.toDm() = DecAmountDM(
    id = id.orEmpty(),
    currency = currency.orEmpty(),
    availableAmount = availableAmount ?: 0.0,
    freezeAmount = freezeAmount ?: 0.0,
    createdAt = createdAt.orEmpty(),
    updatedAat = updatedAat.orEmpty(),
    transferAllowed = transferAllowed ?: false,
    transferState = transferState ?: "EMPTY",
    state = state ?: "ACTIVE"
)
