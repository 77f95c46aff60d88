/*
 * Turns an AllowedGatewayEntity into an AllowedGatewayDM through AllowedGatewayDMMapper, as a
 * stateless Function1 singleton.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.payment.pi.entity.AllowedGatewayEntity
import com.alretia.data.model.payment.pi.model.AllowedGatewayDM
import kotlin.jvm.functions.Function1
import paymentmapper.AllowedGatewayDMMapper

internal object AllowedGatewayMapper : Function1<AllowedGatewayEntity, AllowedGatewayDM> {
    /**
     * A fresh AllowedGatewayDMMapper is built on every call, and none is kept between calls.
     */
    override fun invoke(it: AllowedGatewayEntity): AllowedGatewayDM =
        AllowedGatewayDMMapper().toDM(it)
}
