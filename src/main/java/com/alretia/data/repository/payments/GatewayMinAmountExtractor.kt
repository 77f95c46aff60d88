/*
 * Reads the body of a retrofit2 Response as a GatewayMinAmountEntity.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.payment.GatewayMinAmountEntity
import kotlin.jvm.functions.Function1
import retrofit2.Response

internal object GatewayMinAmountExtractor : Function1<Response<*>, GatewayMinAmountEntity?> {
    /**
     * An unsuccessful response has a null body and so gives null; a body of another type throws
     * ClassCastException.
     */
    override fun invoke(it: Response<*>): GatewayMinAmountEntity? =
        it.body() as GatewayMinAmountEntity?
}
