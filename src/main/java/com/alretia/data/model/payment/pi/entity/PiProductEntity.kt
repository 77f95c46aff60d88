/*
 * Product record mapped by Gson, where JSON keys unit_price and yer_discount fill unitPrice and
 * isYerDiscount, and most fields default to zero or null.
 */
package com.alretia.data.model.payment.pi.entity

import com.google.gson.annotations.SerializedName

data class PiProductEntity (
    val id: Long = 0L,
    val title: String,
    val quantity: Float = 0F,
    val amount: Double = 0.0,
    var type: String? = null,
    val code: String? = null,
    @SerializedName("unit_price") val unitPrice: Double = 0.0,
    @SerializedName("yer_discount") val isYerDiscount: Boolean?
)
