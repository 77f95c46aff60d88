/*
 * Reads the id of a PaymentIntentionRsEntity as a one-argument function whose invoke delegates to
 * extractId; a null id is returned as null.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.payment.pi.entity.PaymentIntentionRsEntity
import kotlin.jvm.internal.Lambda as LambdaBase

internal object PaymentIntentionIdExtractor : LambdaBase<Long?>(1), (PaymentIntentionRsEntity) -> Long? {
    fun extractId(it: PaymentIntentionRsEntity): Long? = it.id

    override fun invoke(p1: PaymentIntentionRsEntity): Long? = this.extractId(p1)
}
