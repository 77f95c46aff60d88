/*
 * Holds an optional description and amount for a discount detail.
 */
package com.alretia.data.model.discounts.entity

data class DiscountDetailEntity(
    val description: String?,
    val amount: Float?,
)
