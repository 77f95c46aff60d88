/*
 * Groups the order, payment intention and payment identifiers, each read by Gson from a snake_case
 * key.
 */
package com.alretia.data.model.full.entity

import com.google.gson.annotations.SerializedName as JsonKey

data class FullOrderData(
    @JsonKey("order_id")
    val orderId: String,
    @JsonKey("payment_intention_id")
    val paymentIntentionId: String,
    @JsonKey("payment_id")
    val paymentId: String,
)
