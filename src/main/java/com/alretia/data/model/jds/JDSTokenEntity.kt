/*
 * Gson entity reading the token from the JSON key given in SerializedName.
 */
package com.alretia.data.model.jds

import com.google.gson.annotations.SerializedName

data class JDSTokenEntity(
    @SerializedName("gameofcentury_token")
    val token: String
) {
}
