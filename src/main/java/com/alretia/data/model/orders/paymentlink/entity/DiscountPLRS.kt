/*
 * Holds one discount entry from a payment-link response. Gson's SerializedName maps the snake_case
 * JSON keys to these properties, and unannotated properties use their own names as keys.
 */
package com.alretia.data.model.orders.paymentlink.entity

import com.google.gson.annotations.SerializedName

data class DiscountPLRS(
    val amount: Double,
    @SerializedName("benefit_id")
    val benefitId: String?,
    val code: String?,
    val description: String?,
    @SerializedName("pass_message")
    val passMessage: String?,
    @SerializedName("remaining_discount_amount")
    val remainingDiscountAmount: Double,
    @SerializedName("remaining_discount_description")
    val remainingDiscountDescription: String?,
    @SerializedName("top_discount")
    val topDiscount: Boolean,
    val type: String?
)
