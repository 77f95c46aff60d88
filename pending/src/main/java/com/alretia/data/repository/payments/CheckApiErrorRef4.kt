/*
 * Turns a PaymentRepositoryImpl receiver into a Response-to-Response function, where invoke runs
 * that receiver's checkApiError on its argument.
 */
package com.alretia.data.repository.payments

import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import retrofit2.Response

// Bound reference to PaymentRepositoryImpl.checkApiError
internal class CheckApiErrorRef4(receiver: Any) : FunctionReferenceBase(1, receiver, PaymentRepositoryImpl::class.java, "checkApiError", "checkApiError(Lretrofit2/Response;)Lretrofit2/Response;", 0), (Response<*>) -> Response<*> {
    /**
     * The receiver is cast on each call, so a receiver of another type throws ClassCastException
     * here.
     */
    fun checkApiError(p0: Response<*>): Response<*> = (receiver as PaymentRepositoryImpl).checkApiError(p0)

    override fun invoke(p1: Response<*>): Response<*> = this.checkApiError(p1)
}
