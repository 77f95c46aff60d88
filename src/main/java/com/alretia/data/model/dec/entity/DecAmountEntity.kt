/*
 * Holds one currency amount record parsed from JSON by Gson, mapping snake_case keys onto Kotlin
 * properties; every field is nullable, so a missing key leaves its property null.
 */
package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName

data class DecAmountEntity (
        val id : String?,
        val currency : String? ,
        @SerializedName("available_amount") val availableAmount : Double?,
        @SerializedName("freeze_amount") val freezeAmount : Double?,
        @SerializedName("created_at") val createdAt : String?,
        @SerializedName("updated_at") val updatedAat : String?,
        @SerializedName("transfer_allowed")val transferAllowed : Boolean?,
        @SerializedName("transfer_state") val transferState : String?
)
