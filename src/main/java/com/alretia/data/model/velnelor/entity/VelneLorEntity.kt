package com.alretia.data.model.velnelor.entity

import com.alretia.data.model.discounts.entity.DiscountEntity
import com.alretia.data.model.fentevo.entity.VMProductRsEntity
import com.alretia.data.model.orders.detail.entity.CommerceEntity
import com.alretia.data.model.orders.detail.entity.OrderStationEntity
import com.alretia.data.model.orders.detail.entity.SrvClbPtsEntity
import com.alretia.data.model.payment.payments.entity.SubPaymentEntity
import com.alretia.data.model.tip.TipEntity
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only the four list properties have defaults, so a Kotlin caller may omit them and get an empty
 * list. Every other property must be passed, including the nullable ones, even if only as null. As
 * a data class, equals, hashCode and copy cover every property, and the lists compare by their
 * elements.
 */
data class VelneLorEntity(
    @c_2("order_id") val orderId: Long,
    @c_2("payment_id") val paymentId: Long,
    @c_2("creation_date") val creationDate: String?,
    @c_2("payment_intention_id") val paymentIntentionID: Long,
    val products: List<VMProductRsEntity> = emptyList(),
    @c_2("total_payment_amount") val totalPaymentAmount: Float,
    @c_2("peldavel_points") val peldavelPts: SrvClbPtsEntity?,
    @c_2("brand_code") val brandCode: String?,
    @c_2("sale_type") val saleType: String?,
    @c_2("fuel_station") val fuelStation: OrderStationEntity?,
    @c_2("last_four_digits") val last4Digits: String?,
    @c_2("card_type") val cardType: String?,
    @c_2("gateway_channel") val gatewayChannel: String?,
    @c_2("kms_accumulated") val isAccumalitingPts: Boolean,
    @c_2("account_money_email") val accountMoneyEmail: String?,
    val commerce: CommerceEntity?,
    @c_2("is_refunded") val isRefunded: Boolean?,
    val installments: Int?,
    @c_2("installments_total") val installmentsTotal: Double?,
    @c_2("installment_amount") val installmentsAmount: Double?,
    val rewards: List<DiscountEntity> = arrayListOf(),
    val discounts: List<DiscountEntity> = arrayListOf(),
    @c_2("sub_payments") val subPayments: List<SubPaymentEntity> = arrayListOf(),
    @c_2("business_unit_code") val businessUnitCode: String?,
    val tip: TipEntity?
)
