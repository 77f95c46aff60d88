/*
 * Reads the data payload of a BaseEntity as a PaymentRs.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.payment.PaymentRs
import kotlin.jvm.functions.Function1

internal object PaymentRsExtractor : Function1<BaseEntity, PaymentRs?> {
    /**
     * Null data gives null, and any other data type throws ClassCastException.
     */
    override fun invoke(it: BaseEntity): PaymentRs? = it.data as PaymentRs?
}
