/*
 * Gson reads the JSON "hash" field into this single-string value object.
 */
package com.alretia.data.model.brasavex.entity

import com.google.gson.annotations.SerializedName

data class PadlockHashEntity(
        @SerializedName("hash")
        val hash: String
)
