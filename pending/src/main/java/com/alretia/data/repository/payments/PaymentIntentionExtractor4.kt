/*
 * Casts a BaseEntity's data to PaymentIntentionRsEntity as a one-argument function whose invoke
 * delegates to extractPaymentIntention.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.payment.pi.entity.PaymentIntentionRsEntity
import kotlin.jvm.internal.Lambda as LambdaBase

internal object PaymentIntentionExtractor4 : LambdaBase<PaymentIntentionRsEntity?>(1), (BaseEntity) -> PaymentIntentionRsEntity? {
    /**
     * Null data gives null; data of any other type throws ClassCastException.
     */
    fun extractPaymentIntention(it: BaseEntity): PaymentIntentionRsEntity? = it.data as PaymentIntentionRsEntity?

    override fun invoke(p1: BaseEntity): PaymentIntentionRsEntity? = this.extractPaymentIntention(p1)
}
