/*
 * Maps a recipient entity to TransferToRsDM in constructor order, turning each null field into an
 * empty string.
 */
@file:JvmName("TransferToRsEntityKt")

package com.alretia.data.model.dec.entity

import com.alretia.data.model.dec.domain.TransferToRsDM

fun TransferToRsEntity.toDomain(): TransferToRsDM {
    return TransferToRsDM(
        this.identification ?: "",
        this.provider ?: "",
        this.fullName ?: "",
        this.label ?: ""
    )
}
