/*
 * Gson request body sending one search string under the JSON key number_or_alias.
 */
package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName

internal data class DeCSearchRq(
    @SerializedName("number_or_alias")
    val numberOrAlias: String
)
