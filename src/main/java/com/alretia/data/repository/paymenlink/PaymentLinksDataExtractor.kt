/*
 * Second step of getPaymentLinks, taking the list payload from the unwrapped body and passing it
 * to PaymentLinksToDMMapper.
 */
package com.alretia.data.repository.paymenlink

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.orders.paymentlink.entity.PaymentLinkRS

/**
 * Extracts the data from a BaseEntity.
 */
object PaymentLinksDataExtractor : Function1<BaseEntity<List<PaymentLinkRS>>, List<PaymentLinkRS>> {
    override fun invoke(entity: BaseEntity<List<PaymentLinkRS>>): List<PaymentLinkRS> {
        return entity.data
    }
}
