package com.alretia.data.model.pririrel.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Equality covers metadata, a plain class, so that field compares by reference.
 */
data class PririRelEntity(
    val id: Int,
    @c_2("provider_name") val providerName: String,
    val benefits: List<String>,
    val metadata: PririRelMetadataEntity
)
