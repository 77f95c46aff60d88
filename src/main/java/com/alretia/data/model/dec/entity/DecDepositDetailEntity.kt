package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Who a deposit into the digital account came from. */
data class DecDepositDetailEntity(
    @SerializedName("originFullName") val originFullName: String?,
    @SerializedName("originAccountName") val originAccountName: String?,
    @SerializedName("originAccountNumber") val originAccountNumber: String?,
    @SerializedName("originAccountType") val originAccountType: String?,
    @SerializedName("originDocumentNumber") val originDocumentNumber: String?,
    @SerializedName("originDocumentType") val originDocumentType: String?
) : Serializable
