package com.alretia.data.model.discounts.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * One entry of DiscountsRqEntity.discounts; benefitId, points and type may be null.
 */
data class DiscountEntity(
    val description: String,
    val amount: Double,
    val code: String,
    @c_2("benefit_id")
    val benefitId: String?,
    @c_2("top_discount")
    val topDiscount: Boolean,
    val points: Int?,
    val type: String?,
)
