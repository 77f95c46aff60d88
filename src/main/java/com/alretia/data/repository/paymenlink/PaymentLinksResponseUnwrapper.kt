/*
 * First step of getPaymentLinks, with no checkApiError before it; if body() is null, RxJava's map
 * fails the Single before the extractor runs.
 */
package com.alretia.data.repository.paymenlink

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.orders.paymentlink.entity.PaymentLinkRS
import retrofit2.Response

/**
 * Extracts the body from a Retrofit response.
 */
object PaymentLinksResponseUnwrapper : Function1<Response<BaseEntity<List<PaymentLinkRS>>>, BaseEntity<List<PaymentLinkRS>>?> {
    override fun invoke(response: Response<BaseEntity<List<PaymentLinkRS>>>): BaseEntity<List<PaymentLinkRS>>? {
        return response.body()
    }
}
