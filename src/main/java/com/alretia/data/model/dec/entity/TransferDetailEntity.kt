package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * All fields are nullable Strings, so missing keys are tolerated and Java serialization of the
 * whole object works.
 */
data class TransferDetailEntity(
    @c_2("accountNumber") val accountNumber: String?,
    @c_2("accountType") val accountType: String?,
    @c_2("accountCode") val accountCode: String?,
    @c_2("accountName") val accountName: String?,
    @c_2("documentNumber") val documentNumber: String?,
    @c_2("formattedDocumentNumber") val formattedDocumentNumber: String?,
    @c_2("documentType") val documentType: String?,
    @c_2("fullName") val fullName: String?,
    @c_2("coelsaId") val coelsaId: String?
) : Serializable
