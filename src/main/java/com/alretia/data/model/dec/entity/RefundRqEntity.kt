package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName

/** A refund of a digital account transaction: its id, currency and the new amount. */
internal data class RefundRqEntity(
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("currency_code")
    val currencyCode: String,
    @SerializedName("new_transaction_amount")
    val newTransactionAmount: Double
)
