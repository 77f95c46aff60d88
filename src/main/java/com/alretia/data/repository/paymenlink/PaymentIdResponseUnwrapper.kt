/*
 * First unwrapping step of getPaymentLinkById, run after checkApiError; if body() is null,
 * RxJava's map fails the Single before the extractor runs.
 */
package com.alretia.data.repository.paymenlink

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.orders.paymentlink.entity.PaymentIdRs
import retrofit2.Response

/**
 * Extracts the body from a Retrofit response.
 */
object PaymentIdResponseUnwrapper : Function1<Response<BaseEntity<PaymentIdRs>>, BaseEntity<PaymentIdRs>?> {
    override fun invoke(response: Response<BaseEntity<PaymentIdRs>>): BaseEntity<PaymentIdRs>? {
        return response.body()
    }
}
