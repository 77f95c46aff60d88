package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName

data class TransferDecRsEntity(
    val id: Long?,
    @SerializedName("provider_id") val providerId: String?,
    @SerializedName("provider_transaction_datetime") val providerTransactionDateTime: String?,
    @SerializedName("number_to") val numberTo: String?,
    val currency: String?,
    val amount: Double?,
    val type: String?,
    @SerializedName("universal_id") val universalId: String?,
    val status: String?,
    @SerializedName("last_status_notified") val lastStatusNotified: String?,
    val to: TransferToRsEntity?,
    val coelsaId: String?
)
