/*
 * Maps a transfer detail entity to TransferDetailDM, replacing every null field with an empty
 * string. JvmName fixes the Java class name as TransferDetailEntityKt.
 */
@file:JvmName("TransferDetailEntityKt")

package com.alretia.data.model.dec.entity

import com.alretia.data.model.dec.domain.TransferDetailDM

fun TransferDetailEntity.toDM() =
    TransferDetailDM(
        this.accountNumber ?: "",
        this.accountType ?: "",
        this.accountCode ?: "",
        this.accountName ?: "",
        this.documentNumber ?: "",
        this.formattedDocumentNumber ?: "",
        this.documentType ?: "",
        this.fullName ?: "",
        this.coelsaId ?: ""
    )
