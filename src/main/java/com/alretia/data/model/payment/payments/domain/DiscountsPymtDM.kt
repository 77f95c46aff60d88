/*
 * Non-null discount entry built by DiscountsPymtEntity.toDM; missing fields arrive as empty
 * strings or zero.
 */
package com.alretia.data.model.payment.payments.domain

data class DiscountsPymtDM(
    val number: String,
    val description: String,
    val amount: Long,
    val status: String
)
