/*
 * Gson model that pairs a required additional string with an optional mrz string.
 */
package com.alretia.data.model.drareza

import com.google.gson.annotations.SerializedName

data class VUOcrExtra(
    @SerializedName("additional")
    val additional: String,
    @SerializedName("mrz")
    val mrz: String? = null
)
