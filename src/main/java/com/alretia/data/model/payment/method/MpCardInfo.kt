package com.alretia.data.model.payment.method

import com.google.gson.annotations.SerializedName

/** A card's payment method: its id, name, type (credit_card, debit_card, ...) and logo. */
data class MpCardInfo(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("payment_type_id") val paymentTypeId: String,
    @SerializedName("thumbnail") val thumbnailUrl: String?
)
