/*
 * Builds a redemption request asking for a quantity of one product under a given price plan.
 */
package com.alretia.data.model.payment.benefits.entity

import com.google.gson.annotations.SerializedName

data class RedemptionRqEntity(
    val quantity: Int,
    @SerializedName("price_plan") val pricePlan: String,
    @SerializedName("product_code") val productCode: String
)
