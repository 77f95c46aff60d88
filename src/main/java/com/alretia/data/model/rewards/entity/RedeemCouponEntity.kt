/*
 * Models a serialized coupon redemption result; the transaction_id key maps to transactionId, and
 * all three fields are nullable.
 */
package com.alretia.data.model.rewards.entity

import com.google.gson.annotations.SerializedName

data class RedeemCouponEntity(
        @SerializedName("transaction_id")
        val transactionId: String?,
        val message: String?,
        val title: String?
)
