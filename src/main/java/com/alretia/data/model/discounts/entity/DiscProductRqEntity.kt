/*
 * Holds one product line of a discount request, with volume, prices and a benefit-match flag; Gson
 * maps annotated fields to snake_case JSON keys.
 */
package com.alretia.data.model.discounts.entity

import com.google.gson.annotations.SerializedName

data class DiscProductRqEntity(
    @SerializedName("total_amount")
    val totalAmount: Double,
    val volume: Float,
    val type: String,
    val product: String?,
    @SerializedName("unit_price")
    val unitPrice: Double,
    @SerializedName("is_benefit_match")
    val isBenefitMatch: Boolean,
)
