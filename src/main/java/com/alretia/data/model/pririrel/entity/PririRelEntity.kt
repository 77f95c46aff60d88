/*
 * Gson reads providerName from the JSON key provider_name; the other fields use their own names.
 */
package com.alretia.data.model.pririrel.entity

import com.google.gson.annotations.SerializedName

data class PririRelEntity(
    val id: Int,
    @SerializedName("provider_name") val providerName: String,
    val benefits: List<String>,
    val metadata: PririRelMetadataEntity
)
