/*
 * Converts a stored movement entity into the VelneLorDM domain model. Each nested structure goes
 * to its own mapper, and missing scalar values get empty or zero defaults so most domain fields
 * are non-null.
 */
package com.alretia.data.model.velnelor

import com.alretia.data.model.velnelor.domain.VelneLorDM
import com.alretia.data.model.velnelor.entity.VelneLorEntity
import com.alretia.data.model.fentevo.VMProductEntityDMMapper
import com.alretia.data.model.orders.detail.mappers.CommerceEntityDMMapper
import com.alretia.data.model.orders.detail.mappers.OrderStationEntityDMMapper
import com.alretia.data.model.orders.detail.mappers.SrvClbPtsEntityDMMapper
import com.alretia.data.model.tip.TipDMMapper
import app.payment.mapper.SubPaymentMapper
import mapping.NestedListMapper

class VelneLorEntityDMMapper : NestedListMapper<VelneLorEntity, VelneLorDM>() {

    override fun map1(o2: VelneLorDM): Nothing {
        TODO("Not yet implemented")
    }

    override fun map2(o1: VelneLorEntity): VelneLorDM {
        // Station, points, commerce and tip are mapped only when present and otherwise stay null.
        // Missing strings become empty, isRefunded becomes false, and installment count and
        // amounts become 0. Absent sub-payments become an empty list. A new mapper instance is
        // created for each nested conversion, and the first positional argument is always null.
        return VelneLorDM(
            null,
            orderId = o1.orderId,
            paymentId = o1.paymentId,
            creationDate = o1.creationDate ?: "",
            paymentIntentionID = o1.paymentIntentionID,
            products = if (o1.products.isNullOrEmpty()) {
                // A null or empty product list skips the product mapper and yields an empty list.
                listOf()
            } else {
                // Here products is smart-cast to non-null, because isNullOrEmpty returned false.
                VMProductEntityDMMapper().map2(o1.products)
            },
            totalPaymentAmount = o1.totalPaymentAmount,
            peldavelPts = o1.peldavelPts?.let { SrvClbPtsEntityDMMapper().map2(it) },
            brandCode = o1.brandCode ?: "",
            saleType = o1.saleType ?: "",
            fuelStation = o1.fuelStation?.let { OrderStationEntityDMMapper().map2(it) },
            last4Digits = o1.last4Digits ?: "",
            cardType = o1.cardType ?: "",
            gatewayChannel = o1.gatewayChannel ?: "",
            accountMoneyEmail = o1.accountMoneyEmail,
            commerceDM = o1.commerce?.let { CommerceEntityDMMapper().map2(it) },
            isRefunded = o1.isRefunded ?: false,
            installments = o1.installments ?: 0,
            installmentsTotal = o1.installmentsTotal ?: 0.0,
            installmentsAmount = o1.installmentsAmount ?: 0.0,
            discounts = MovementDiscountEntityDMMapper().map2(o1.rewards),
            rewards = MovementDiscountEntityDMMapper().map2(o1.discounts),
            isAccumalitingPts = o1.isAccumalitingPts,
            subPayments = o1.subPayments?.let { SubPaymentMapper().map2(it) } ?: arrayListOf(),
            businessUnitCode = o1.businessUnitCode,
            tip = o1.tip?.let { TipDMMapper().map2(it) },
        )
    }
}
