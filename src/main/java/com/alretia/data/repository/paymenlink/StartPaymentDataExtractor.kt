/*
 * Second step of startPayment, which hands the PaymentPLRS payload on to StartPaymentToDMMapper.
 */
package com.alretia.data.repository.paymenlink

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.orders.paymentlink.entity.PaymentPLRS

/**
 * Extracts the data from a BaseEntity.
 */
object StartPaymentDataExtractor : Function1<BaseEntity<PaymentPLRS>, PaymentPLRS> {
    override fun invoke(entity: BaseEntity<PaymentPLRS>): PaymentPLRS {
        return entity.data
    }
}
