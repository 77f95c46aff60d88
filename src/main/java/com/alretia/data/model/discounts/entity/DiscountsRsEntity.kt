/*
 * Gson-parsed discount response: snake_case JSON keys map onto the three Float amounts, while
 * description and alliance may be null.
 */
package com.alretia.data.model.discounts.entity

import com.google.gson.annotations.SerializedName

data class DiscountsRsEntity(
    val description : String?,
    @SerializedName("amount_discount")
    val amountDiscount : Float,
    @SerializedName("final_amount")
    val finalAmount : Float,
    @SerializedName("total_amount")
    val totalAmount: Float,
    val alliance : String?
)
