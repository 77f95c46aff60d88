/*
 * Gson response with a routing alias and CVU, each nullable so either may be missing.
 */
package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName

internal data class DecAliasCvuMinRS(
    @SerializedName("routing_alias")
    val routingAlias: String?,
    @SerializedName("routing_cvu")
    val routingCvu: String?
)
