package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is non-null here, unlike the alias and holder response entities.
 */
internal data class CreateDecRsEntity(
    val id: Long,
    val cuil: String,
    @c_2("routing_cvu")
    val routingCvu: String,
    @c_2("routing_alias")
    val routingAlias: String,
    @c_2("wallet_payment_method_id")
    val paymentMethodId: Long,
    val status: Int
)
