/*
 * Hands each retrofit2 Response to PaymentRepositoryImpl.checkApiError and returns its result, as
 * a Function1 whose constructor receiver goes to FunctionReferenceImpl.
 */
package com.alretia.data.repository.payments

import kotlin.jvm.internal.FunctionReferenceImpl as l_2
import kotlin.jvm.functions.Function1
import retrofit2.Response

// Bound reference to PaymentRepositoryImpl.checkApiError
internal class CheckApiErrorCallback(receiver: Any?) :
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
        // Casting e requires a PaymentRepositoryImpl: null throws NullPointerException and a
        // different type throws ClassCastException.
        return (e as PaymentRepositoryImpl).checkApiError(p0)
    }
}
