/*
 * Holds one discount entry; benefit ID, points and type may be null, and annotated fields map to
 * snake_case JSON keys.
 */
package com.alretia.data.model.discounts.entity

import com.google.gson.annotations.SerializedName

data class DiscountEntity(
    val description: String,
    val amount: Double,
    val code: String,
    @SerializedName("benefit_id")
    val benefitId: String?,
    @SerializedName("top_discount")
    val topDiscount: Boolean,
    val points: Int?,
    val type: String?,
)
