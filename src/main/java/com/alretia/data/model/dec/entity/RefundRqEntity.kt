package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName

/** Body of a DEC refund: the transaction to refund, its currency and the new amount. */
data class RefundRqEntity(
    @SerializedName("transaction_id") val transactionId: String,
    @SerializedName("currency_code") val currencyCode: String,
    @SerializedName("new_transaction_amount") val newTransactionAmount: Double
)
