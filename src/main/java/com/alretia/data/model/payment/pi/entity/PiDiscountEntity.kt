/*
 * One applied discount, with description, code and a Double amount.
 */
package com.alretia.data.model.payment.pi.entity

data class PiDiscountEntity(
    val description: String,
    val amount: Double,
    val code: String
)
