package com.alretia.data.model.velnelor.entity

import com.alretia.data.model.discounts.entity.DiscountEntity
import com.alretia.data.model.fentevo.entity.VMProductRsEntity
import com.alretia.data.model.orders.detail.entity.CommerceEntity
import com.alretia.data.model.orders.detail.entity.OrderStationEntity
import com.alretia.data.model.orders.detail.entity.SrvClbPtsEntity
import com.alretia.data.model.payment.payments.entity.SubPaymentEntity
import com.alretia.data.model.tip.TipEntity
import com.google.gson.annotations.SerializedName

/**
 * Only the four list properties have defaults, so a Kotlin caller may omit them and get an empty
 * list. Every other property must be passed, including the nullable ones, even if only as null. As
 * a data class, equals, hashCode and copy cover every property, and the lists compare by their
 * elements.
 */
data class VelneLorEntity(
    @SerializedName("order_id") val orderId: Long,
    @SerializedName("payment_id") val paymentId: Long,
    @SerializedName("creation_date") val creationDate: String?,
    @SerializedName("payment_intention_id") val paymentIntentionID: Long,
    val products: List<VMProductRsEntity> = emptyList(),
    @SerializedName("total_payment_amount") val totalPaymentAmount: Float,
    @SerializedName("peldavel_points") val peldavelPts: SrvClbPtsEntity?,
    @SerializedName("brand_code") val brandCode: String?,
    @SerializedName("sale_type") val saleType: String?,
    @SerializedName("fuel_station") val fuelStation: OrderStationEntity?,
    @SerializedName("last_four_digits") val last4Digits: String?,
    @SerializedName("card_type") val cardType: String?,
    @SerializedName("gateway_channel") val gatewayChannel: String?,
    @SerializedName("kms_accumulated") val isAccumalitingPts: Boolean,
    @SerializedName("account_money_email") val accountMoneyEmail: String?,
    val commerce: CommerceEntity?,
    @SerializedName("is_refunded") val isRefunded: Boolean?,
    val installments: Int?,
    @SerializedName("installments_total") val installmentsTotal: Double?,
    @SerializedName("installment_amount") val installmentsAmount: Double?,
    val rewards: List<DiscountEntity> = arrayListOf(),
    val discounts: List<DiscountEntity> = arrayListOf(),
    @SerializedName("sub_payments") val subPayments: List<SubPaymentEntity> = arrayListOf(),
    @SerializedName("business_unit_code") val businessUnitCode: String?,
    val tip: TipEntity?
)
