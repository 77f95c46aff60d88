/*
 * Holds one currency balance as parsed by Gson, with every field nullable so absent JSON keys
 * arrive as null.
 */
package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName

/**
 * Snake_case JSON keys map onto camelCase properties through SerializedName, so updated_at lands
 * in updatedAat.
 */
data class BalanceEntity(
    val id: String?,
    val currency: String?,
    @SerializedName("available_amount")
    val availableAmount: Double?,
    @SerializedName("freeze_amount")
    val freezeAmount: Double?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAat: String?
)
