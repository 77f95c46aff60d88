/*
 * Converts a transfer entity into its domain model so that callers never see nulls. JvmName sets
 * the Java class name to TransferDecRsEntityKt instead of the default TransferDecRsEntityKtKt.
 */
@file:JvmName("TransferDecRsEntityKt")

package com.alretia.data.model.dec.entity

import com.alretia.data.model.dec.domain.TransferDecRsDM
import com.alretia.data.model.dec.domain.TransferToRsDM

/**
 * The arguments are positional, so their order must match the TransferDecRsDM constructor. A null
 * id becomes 0, a null amount becomes 0.0 and every null string becomes empty.
 */
fun TransferDecRsEntity.toDomain(): TransferDecRsDM {
    return TransferDecRsDM(
        this.id ?: 0L,
        this.providerId ?: "",
        this.providerTransactionDateTime ?: "",
        this.numberTo ?: "",
        this.currency ?: "",
        this.amount ?: 0.0,
        this.type ?: "",
        this.universalId ?: "",
        this.status ?: "",
        this.lastStatusNotified ?: "",
        this.to?.toDomain() ?: TransferToRsDM("", "", "", ""),
        this.coelsaId ?: ""
    )
}
