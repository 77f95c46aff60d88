/*
 * Converts a PaymentIntentionRsEntity to a PaymentIntentionRsDM with
 * PaymentIntentionMapper.toModel, as a stateless Function1 singleton.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.payment.pi.entity.PaymentIntentionRsEntity
import com.alretia.data.model.payment.pi.model.PaymentIntentionRsDM
import payment2.PaymentIntentionMapper
import kotlin.jvm.functions.Function1

internal object PaymentIntentionDomainMapper : Function1<PaymentIntentionRsEntity, PaymentIntentionRsDM> {
    /**
     * Each call builds its own PaymentIntentionMapper, so no mapper instance is shared between
     * calls.
     */
    override fun invoke(it: PaymentIntentionRsEntity): PaymentIntentionRsDM =
        PaymentIntentionMapper().toModel(it)
}
