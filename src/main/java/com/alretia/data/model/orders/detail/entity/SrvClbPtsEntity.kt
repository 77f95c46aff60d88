/*
 * Holds a Gson-parsed record that links an id and a payment_id to a kms count.
 */
package com.alretia.data.model.orders.detail.entity

import com.google.gson.annotations.SerializedName

data class SrvClbPtsEntity(
        val id: Long,
        @SerializedName("payment_id") val paymentId: Long,
        val kms: Int
)
