/*
 * Final step of createPaymentLink. It does the same conversion as StartPaymentToDMMapper and
 * builds a new PaymentPLMapper on each call.
 */
package com.alretia.data.repository.paymenlink

import com.alretia.data.model.orders.paymentlink.entity.PaymentPLRS
import com.alretia.data.model.orders.paymentlink.model.PaymentPLDM
import app.mapper.payment.PaymentPLMapper

/**
 * Maps the entity to its domain model.
 */
object PaymentPLToDMMapper : Function1<PaymentPLRS, PaymentPLDM> {
    override fun invoke(paymentPL: PaymentPLRS): PaymentPLDM {
        return PaymentPLMapper().toDm(paymentPL)
    }
}
