/*
 * Builds a VelneLorDM from an OrderDetail by handing items, club points, rewards and sub-payments
 * to their own mappers, and fills missing strings with empty text.
 */
package com.alretia.data.model.velnelor

import com.alretia.data.model.velnelor.domain.VelneLorDM
import com.alretia.data.model.orders.detail.OrderDetail
import com.alretia.data.model.orders.detail.domian.OrderStationDM
import app.payment.mapper.SubPaymentMapper
import mapping.NestedListMapper

class OrderDetailVelneLorDMMapper : NestedListMapper<OrderDetail, VelneLorDM>() {

    override fun map1(o2: VelneLorDM?): OrderDetail {
        TODO("Not yet implemented")
    }

    /**
     * Maps an order detail into the same movement-detail model. Fields not set here are left to
     * VelneLorDM's own defaults.
     */
    override fun map2(o1: OrderDetail): VelneLorDM {

        // The first positional argument is always null. The mapped item and reward lists are
        // force-unwrapped, so a null result from either mapper throws NullPointerException here.
        // The station APIES code is parsed with toInt, so non-numeric text throws
        // NumberFormatException. The station phone falls back to empty and its last list starts
        // empty. The total amount is narrowed to Float, and absent sub-payments become an empty
        // list.
        return VelneLorDM(
            null,
            orderId = o1.orderId,
            paymentId = o1.payment_id,
            creationDate = o1.creationDate ?: "",
            paymentIntentionID = o1.paymentIntentionId,
            products = OrderItemToProductMapper().map2(o1.items)!!,
            totalPaymentAmount = o1.totalPaymentAmount.toFloat(),
            peldavelPts = SrvClubDetailMapper().map2(o1.peldavelPts),
            brandCode = o1.brandCode ?: "",
            saleType = o1.saleType ?: "",
            fuelStation = OrderStationDM(
                o1.fuelStation.apies.toInt(),
                o1.fuelStation.address,
                o1.fuelStation.name,
                o1.fuelStation.phoneNumber ?: "",
                null,
                arrayListOf()
            ),
            last4Digits = o1.last4Digits ?: "",
            cardType = o1.cardType ?: "",
            gatewayChannel = o1.gatewayChannel ?: "",
            accountMoneyEmail = o1.accountMoneyEmail,
            isRefunded = o1.isRefunded,
            discounts = RewardDmDiscountDMMapper().map2(o1.rewards)!!,
            isAccumalitingPts = o1.isAccumalitingPts,
            subPayments = o1.subPayments?.let { SubPaymentMapper().map2(it) } ?: arrayListOf(),
        )
    }
}
