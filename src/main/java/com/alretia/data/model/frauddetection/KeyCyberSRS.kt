/*
 * Holds one key parsed by Gson, with fields named like JSON Web Key members and kid mapped to
 * keyId.
 */
package com.alretia.data.model.frauddetection

import com.google.gson.annotations.SerializedName

data class KeyCyberSRS(
    val kty: String?,
    val use: String?,
    @field:SerializedName("kid") val keyId: String?,
    val n: String?,
    val e: String?
)
