/*
 * Final step of getPaymentLinks. A new PaymentLinkMapper is built on each call, and its map2
 * result is exposed only as List<*>.
 */
package com.alretia.data.repository.paymenlink

import com.alretia.data.model.orders.paymentlink.entity.PaymentLinkRS
import app.mapper.payment.PaymentLinkMapper

/**
 * Maps the entities to their domain models.
 */
object PaymentLinksToDMMapper : Function1<List<PaymentLinkRS>, List<*>> {
    override fun invoke(paymentLink: List<PaymentLinkRS>): List<*> {
        return PaymentLinkMapper().map2(paymentLink)
    }
}
