/*
 * Maps DecAmountEntityV2 to DecAmountDMV2, converting each balance through BalanceEntity.toDm and
 * filling flag defaults.
 */
@file:JvmName("DecAmountV2EntityKt")

package com.alretia.data.model.dec.entity

import com.alretia.data.model.dec.domain.DecAmountDMV2

/**
 * A null balances list becomes an empty list, transferState defaults to "EMPTY", state to
 * "ACTIVE", and both booleans to false.
 */
fun DecAmountEntityV2.toDm() = DecAmountDMV2(
    balances = this.balances?.map { it.toDm() }.orEmpty(),
    transferAllowed = this.transferAllowed ?: false,
    transferState = this.transferState ?: "EMPTY",
    state = this.state ?: "ACTIVE",
    usdAllows = this.usdAllows ?: false
)
