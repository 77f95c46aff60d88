/*
 * Parses one balance; unlike DecAmountEntity, both amounts are non-null Double values.
 */
package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName

data class DecBalanceEntity(
    val id : String? ,
    val currency: String?,
    @SerializedName("available_amount") val availableAmount: Double,
    @SerializedName("freeze_amount") val freezeAmount : Double
)
