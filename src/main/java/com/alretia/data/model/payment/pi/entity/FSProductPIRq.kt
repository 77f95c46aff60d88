/*
 * One product line of a payment intention request; type is mutable and defaults to store.
 */
package com.alretia.data.model.payment.pi.entity

import com.google.gson.annotations.SerializedName

data class FSProductPIRq(
    val id: String,
    val title: String,
    val quantity: Int,
    @SerializedName("unit_price")
    val unitPrice: Float,
    val code: String,
    var type: String = "store"
)
