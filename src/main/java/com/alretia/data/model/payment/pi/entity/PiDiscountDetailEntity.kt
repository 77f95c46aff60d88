/*
 * Summary of a discount as a description and amount, both nullable.
 */
package com.alretia.data.model.payment.pi.entity

data class PiDiscountDetailEntity(
    val description: String?,
    val amount: Float?,
)
