/*
 * Models one miles record as serialized, with customerId and transactionId read from the
 * customer_id and transaction_id keys.
 */
package com.alretia.data.model.rewards.entity

import com.google.gson.annotations.SerializedName

data class MilesEntity(
        val id: Long,
        @SerializedName("customer_id")
        val customerId: String,
        @SerializedName("transaction_id")
        val transactionId:String,
        val quantity: Int
)
