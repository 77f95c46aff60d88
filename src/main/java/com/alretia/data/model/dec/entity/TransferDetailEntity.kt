/*
 * Holds the account and holder details of a transfer as read from JSON. The SerializedName values
 * repeat the property names, so renaming a property does not change its JSON key.
 */
package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets instances be written to Java object streams.
 */
data class TransferDetailEntity(
    @SerializedName("accountNumber") val accountNumber: String?,
    @SerializedName("accountType") val accountType: String?,
    @SerializedName("accountCode") val accountCode: String?,
    @SerializedName("accountName") val accountName: String?,
    @SerializedName("documentNumber") val documentNumber: String?,
    @SerializedName("formattedDocumentNumber") val formattedDocumentNumber: String?,
    @SerializedName("documentType") val documentType: String?,
    @SerializedName("fullName") val fullName: String?,
    @SerializedName("coelsaId") val coelsaId: String?
) : Serializable
