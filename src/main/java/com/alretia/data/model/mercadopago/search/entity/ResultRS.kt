/*
 * Wraps the JSON results array as a list of SearchEntityRS, the only entity field here declared
 * non-nullable.
 */
package com.alretia.data.model.mercadopago.search.entity

import com.google.gson.annotations.SerializedName

data class ResultRS(
   @SerializedName("results") val results: List<SearchEntityRS>
)
