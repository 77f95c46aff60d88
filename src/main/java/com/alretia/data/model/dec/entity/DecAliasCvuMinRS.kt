package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable, so either value may be absent.
 */
internal data class DecAliasCvuMinRS(
    @c_2("routing_alias")
    val routingAlias: String?,
    @c_2("routing_cvu")
    val routingCvu: String?
)
