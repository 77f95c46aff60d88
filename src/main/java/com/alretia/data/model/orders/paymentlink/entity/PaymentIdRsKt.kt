/*
 * Maps the PaymentIdRs response to the PaymentIdDM model, carrying paymentId across unchanged.
 */
@file:JvmName("PaymentIdRsKt")

package com.alretia.data.model.orders.paymentlink.entity

import com.alretia.data.model.orders.paymentlink.model.PaymentIdDM

fun PaymentIdRs.toDM(): PaymentIdDM {
    return PaymentIdDM(
        paymentId = this.paymentId
    )
}
