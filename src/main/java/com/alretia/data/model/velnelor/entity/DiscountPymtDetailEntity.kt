/*
 * Holds one parsed discount line, and any of its fields may be null.
 */
package com.alretia.data.model.velnelor.entity

data class DiscountPymtDetailEntity(
    val number: String?,
    val description: String?,
    val amount: Long?,
)
