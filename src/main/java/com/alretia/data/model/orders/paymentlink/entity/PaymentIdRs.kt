/*
 * Holds the integer payment_id, read by Gson from a payment-link response.
 */
package com.alretia.data.model.orders.paymentlink.entity

import com.google.gson.annotations.SerializedName

data class PaymentIdRs(
    @SerializedName("payment_id")
    val paymentId: Int
)
