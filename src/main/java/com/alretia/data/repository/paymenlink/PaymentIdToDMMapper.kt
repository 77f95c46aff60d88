/*
 * Last step of getPaymentLinkById, turning the PaymentIdRs payload into a PaymentIdDM through the
 * toDM extension.
 */
package com.alretia.data.repository.paymenlink

import com.alretia.data.model.orders.paymentlink.entity.PaymentIdRs
import com.alretia.data.model.orders.paymentlink.entity.toDM
import com.alretia.data.model.orders.paymentlink.model.PaymentIdDM

/**
 * Maps the entity to its domain model.
 */
object PaymentIdToDMMapper : Function1<PaymentIdRs, PaymentIdDM> {
    override fun invoke(paymentIdRs: PaymentIdRs): PaymentIdDM {
        return paymentIdRs.toDM()
    }
}
