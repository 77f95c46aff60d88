package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName as c_2

data class TransferDecRsEntity(
    val id: Long?,
    @c_2("provider_id") val providerId: String?,
    @c_2("provider_transaction_datetime") val providerTransactionDateTime: String?,
    @c_2("number_to") val numberTo: String?,
    val currency: String?,
    val amount: Double?,
    val type: String?,
    @c_2("universal_id") val universalId: String?,
    val status: String?,
    @c_2("last_status_notified") val lastStatusNotified: String?,
    val to: TransferToRsEntity?,
    val coelsaId: String?
)
