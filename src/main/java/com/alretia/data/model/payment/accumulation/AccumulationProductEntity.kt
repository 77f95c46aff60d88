/*
 * Maps one accumulation product line from JSON; only unitPrice needs a mapping, from the key
 * unit_price.
 */
package com.alretia.data.model.payment.accumulation

import com.google.gson.annotations.SerializedName

data class AccumulationProductEntity(

    val id: Int,
    val quantity: Int,
    val type: String,
    val amount: Float,
    @SerializedName("unit_price")
    val unitPrice: Float,
    val title: String
)
