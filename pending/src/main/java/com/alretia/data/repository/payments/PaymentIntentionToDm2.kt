/*
 * Maps a PaymentIntentionRsEntity to PaymentIntentionRsDM as a one-argument function; invoke
 * delegates to toDm, which hands the entity to PaymentIntentionMapper.toModel.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.payment.pi.entity.PaymentIntentionRsEntity
import com.alretia.data.model.payment.pi.model.PaymentIntentionRsDM
import kotlin.jvm.internal.Lambda as LambdaBase
import payment2.PaymentIntentionMapper

internal object PaymentIntentionToDm2 : LambdaBase<PaymentIntentionRsDM>(1), (PaymentIntentionRsEntity) -> PaymentIntentionRsDM {
    /**
     * A new mapper instance is built on each call rather than held by this object.
     */
    fun toDm(it: PaymentIntentionRsEntity): PaymentIntentionRsDM = PaymentIntentionMapper().toModel(it)

    override fun invoke(p1: PaymentIntentionRsEntity): PaymentIntentionRsDM = this.toDm(p1)
}
