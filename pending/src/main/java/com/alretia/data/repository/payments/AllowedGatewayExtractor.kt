/*
 * Casts a BaseEntity's data to AllowedGatewayEntity as a one-argument function whose invoke
 * delegates to extractAllowedGateway.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.payment.pi.entity.AllowedGatewayEntity
import kotlin.jvm.internal.Lambda as LambdaBase

internal object AllowedGatewayExtractor : LambdaBase<AllowedGatewayEntity?>(1), (BaseEntity) -> AllowedGatewayEntity? {
    /**
     * Null data gives null; data of any other type throws ClassCastException.
     */
    fun extractAllowedGateway(it: BaseEntity): AllowedGatewayEntity? = it.data as AllowedGatewayEntity?

    override fun invoke(p1: BaseEntity): AllowedGatewayEntity? = this.extractAllowedGateway(p1)
}
