/*
 * Reads the body of a retrofit2 Response as a GetPaymentsRs.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.payment.payments.GetPaymentsRs
import kotlin.jvm.functions.Function1
import retrofit2.Response

internal object GetPaymentsRsExtractor : Function1<Response<*>, GetPaymentsRs?> {
    /**
     * A null body gives null, and a body of another type throws ClassCastException.
     */
    override fun invoke(it: Response<*>): GetPaymentsRs? = it.body() as GetPaymentsRs?
}
