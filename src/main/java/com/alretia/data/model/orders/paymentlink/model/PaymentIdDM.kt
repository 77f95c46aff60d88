/*
 * Wraps a single integer payment id in a data class.
 */
package com.alretia.data.model.orders.paymentlink.model

data class PaymentIdDM(
    val paymentId: Int
)
