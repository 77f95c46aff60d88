/*
 * Gson-mapped response with an id, cuil, routing CVU and alias, payment method id and integer
 * status.
 */
package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName

internal data class CreateDecRsEntity(
    val id: Long,
    val cuil: String,
    @SerializedName("routing_cvu")
    val routingCvu: String,
    @SerializedName("routing_alias")
    val routingAlias: String,
    @SerializedName("wallet_payment_method_id")
    val paymentMethodId: Long,
    val status: Int
)
