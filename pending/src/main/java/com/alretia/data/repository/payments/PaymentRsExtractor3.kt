/*
 * Casts a BaseEntity's data to PaymentRs as a one-argument function whose invoke delegates to
 * extractPaymentRs.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.payment.PaymentRs
import kotlin.jvm.internal.Lambda as LambdaBase

internal object PaymentRsExtractor3 : LambdaBase<PaymentRs?>(1), (BaseEntity) -> PaymentRs? {
    /**
     * Null data gives null; data of any other type throws ClassCastException.
     */
    fun extractPaymentRs(it: BaseEntity): PaymentRs? = it.data as PaymentRs?

    override fun invoke(p1: BaseEntity): PaymentRs? = this.extractPaymentRs(p1)
}
