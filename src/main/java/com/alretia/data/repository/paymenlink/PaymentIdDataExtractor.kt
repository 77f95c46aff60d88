/*
 * Third map step of getPaymentLinkById, taking the unwrapped body and handing its payload on to
 * PaymentIdToDMMapper.
 */
package com.alretia.data.repository.paymenlink

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.orders.paymentlink.entity.PaymentIdRs

/**
 * Extracts the data from a BaseEntity.
 */
object PaymentIdDataExtractor : Function1<BaseEntity<PaymentIdRs>, PaymentIdRs> {
    override fun invoke(entity: BaseEntity<PaymentIdRs>): PaymentIdRs {
        return entity.data
    }
}
