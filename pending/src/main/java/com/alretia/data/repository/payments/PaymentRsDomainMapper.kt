/*
 * Maps a PaymentRs to a PaymentRsDM through PaymentRsMapper.toDM, as a Function1 singleton.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.payment.PaymentRs
import com.alretia.data.model.payment.payments.domain.PaymentRsDM
import kotlin.jvm.functions.Function1
import paymentmapper.PaymentRsMapper

internal object PaymentRsDomainMapper : Function1<PaymentRs, PaymentRsDM> {
    /**
     * A new PaymentRsMapper is made for each call.
     */
    override fun invoke(it: PaymentRs): PaymentRsDM = PaymentRsMapper().toDM(it)
}
