/*
 * Describes a destination account together with its holder's identity document and name.
 */
package com.alretia.data.model.dec.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferDetailDM(
    val accountNumber: String,
    val accountType: String,
    val accountCode: String,
    val accountName: String,
    val documentNumber: String,
    val formattedDocumentNumber: String,
    val documentType: String,
    val fullName: String,
    val coelsaId: String,
) : Parcelable
