package com.alretia.data.model.discounts.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * One entry of DiscountsRqEntity.products; product may be null, while every other field is
 * required.
 */
data class DiscProductRqEntity(
    @c_2("total_amount")
    val totalAmount: Double,
    val volume: Float,
    val type: String,
    val product: String?,
    @c_2("unit_price")
    val unitPrice: Double,
    @c_2("is_benefit_match")
    val isBenefitMatch: Boolean,
)
