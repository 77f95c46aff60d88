/*
 * Takes the nested MinAmountEntity out of the data of a GatewayMinAmountEntity.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.payment.GatewayMinAmountEntity
import kotlin.jvm.functions.Function1

internal object MinAmountEntityExtractor : Function1<GatewayMinAmountEntity, GatewayMinAmountEntity.MinAmountEntity?> {
    /**
     * Returns data unchanged, so a missing value stays null for the caller to handle.
     */
    override fun invoke(it: GatewayMinAmountEntity): GatewayMinAmountEntity.MinAmountEntity? =
        it.data
}
