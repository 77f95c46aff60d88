/*
 * Holds a discount's details as non-null Kotlin values, without JSON annotations.
 */
package com.alretia.data.model.orders.paymentlink.model

/**
 * Being a data class, discounts with equal fields compare equal.
 */
data class DiscountPLDM(
    val amount: Double,
    val benefitId: String,
    val code: String,
    val description: String,
    val passMessage: String,
    val remainingDiscountAmount: Double,
    val remainingDiscountDescription: String,
    val topDiscount: Boolean,
    val type: String
)
