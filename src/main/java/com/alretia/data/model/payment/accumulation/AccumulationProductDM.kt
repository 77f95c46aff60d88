/*
 * Holds one accumulation product line: its quantity, type, unit price, amount and title.
 */
package com.alretia.data.model.payment.accumulation

data class AccumulationProductDM(
    val id: Int,
    val quantity: Int,
    val type: String,
    val amount: Float,
    val unitPrice: Float,
    val title: String
)
