/*
 * First unwrapping step of startPayment, run after checkApiError; if body() is null, RxJava's map
 * fails the Single instead of emitting a value.
 */
package com.alretia.data.repository.paymenlink

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.orders.paymentlink.entity.PaymentPLRS
import retrofit2.Response

/**
 * Extracts the body from a Retrofit response.
 */
object StartPaymentResponseUnwrapper : Function1<Response<BaseEntity<PaymentPLRS>>, BaseEntity<PaymentPLRS>?> {
    override fun invoke(response: Response<BaseEntity<PaymentPLRS>>): BaseEntity<PaymentPLRS>? {
        return response.body()
    }
}
