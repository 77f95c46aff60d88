/*
 * Reads the data payload of a BaseEntity as a PaymentIntentionRsEntity.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.payment.pi.entity.PaymentIntentionRsEntity
import kotlin.jvm.functions.Function1

internal object PaymentIntentionEntityExtractor : Function1<BaseEntity, PaymentIntentionRsEntity?> {
    /**
     * Null data gives null, and data of any other type throws ClassCastException at this cast.
     */
    override fun invoke(it: BaseEntity): PaymentIntentionRsEntity? =
        it.data as PaymentIntentionRsEntity?
}
