/*
 * Nullable discount entry as parsed; any field may be absent until toDM defaults it.
 */
package com.alretia.data.model.payment.payments.entity

data class DiscountsPymtEntity(
    val number: String?,
    val description: String?,
    val amount: Long?,
    val status: String?
)
