/*
 * Gson response for an alias record with id, type, address and creation and update times; every
 * field is nullable.
 */
package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName

internal data class DecAliasRsEntity(
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?
)
