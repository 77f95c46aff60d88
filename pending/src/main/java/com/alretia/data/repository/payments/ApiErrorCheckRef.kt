/*
 * Passes each retrofit2 Response to PaymentRepositoryImpl.checkApiError and returns that call's
 * result, as a Function1 whose constructor receiver goes to FunctionReferenceImpl.
 */
package com.alretia.data.repository.payments

import kotlin.jvm.internal.FunctionReferenceImpl as l_2
import kotlin.jvm.functions.Function1
import retrofit2.Response

// Bound reference to PaymentRepositoryImpl.checkApiError
internal class ApiErrorCheckRef(receiver: Any?) :
    l_2(
        1,
        receiver,
        PaymentRepositoryImpl::class.java,
        "checkApiError",
        "checkApiError(Lretrofit2/Response;)Lretrofit2/Response;",
        0
    ),
    Function1<Response<*>, Response<*>> {
    override fun invoke(p0: Response<*>): Response<*> {
        // The cast of e needs a PaymentRepositoryImpl: any other type throws ClassCastException,
        // and null throws NullPointerException.
        return (e as PaymentRepositoryImpl).checkApiError(p0)
    }
}
