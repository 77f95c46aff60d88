/*
 * Converts PaymentRs to PaymentRsDM as a one-argument function; invoke delegates to toDm, which
 * calls PaymentRsMapper.map.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.payment.PaymentRs
import com.alretia.data.model.payment.payments.domain.PaymentRsDM
import kotlin.jvm.internal.Lambda as LambdaBase
import paymentmapper.PaymentRsMapper

internal object PaymentRsToDm2 : LambdaBase<PaymentRsDM>(1), (PaymentRs) -> PaymentRsDM {
    /**
     * A new mapper instance is built on each call rather than held by this object.
     */
    fun toDm(it: PaymentRs): PaymentRsDM = PaymentRsMapper().map(it)

    override fun invoke(p1: PaymentRs): PaymentRsDM = this.toDm(p1)
}
