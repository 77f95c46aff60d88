/*
 * Final step of startPayment. It builds a new PaymentPLMapper on each call to turn PaymentPLRS
 * into PaymentPLDM.
 */
package com.alretia.data.repository.paymenlink

import com.alretia.data.model.orders.paymentlink.entity.PaymentPLRS
import com.alretia.data.model.orders.paymentlink.model.PaymentPLDM
import app.mapper.payment.PaymentPLMapper

/**
 * Maps the entity to its domain model.
 */
object StartPaymentToDMMapper : Function1<PaymentPLRS, PaymentPLDM> {
    override fun invoke(paymentPL: PaymentPLRS): PaymentPLDM {
        return PaymentPLMapper().toDm(paymentPL)
    }
}
