/*
 * Takes the count from a GatewayMinAmountEntity.MinAmountEntity as a nullable Float.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.payment.GatewayMinAmountEntity
import kotlin.jvm.functions.Function1

internal object MinAmountCountExtractor : Function1<GatewayMinAmountEntity.MinAmountEntity, Float?> {
    /**
     * Returns count as it is; no default replaces a missing value.
     */
    override fun invoke(it: GatewayMinAmountEntity.MinAmountEntity): Float? =
        it.count
}
