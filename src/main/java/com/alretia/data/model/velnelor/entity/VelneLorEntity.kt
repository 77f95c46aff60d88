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
 * Every property has a default, so the class has the no-argument constructor Gson builds it with,
 * and a list the JSON omits stays empty. As a data class, equals, hashCode and copy cover every
 * property, and the lists compare by their elements.
 */
data class VelneLorEntity(
    @SerializedName("order_id") val orderId: Long = 0,
    @SerializedName("payment_id") val paymentId: Long = 0,
    @SerializedName("creation_date") val creationDate: String? = null,
    @SerializedName("payment_intention_id") val paymentIntentionID: Long = 0,
    val products: List<VMProductRsEntity> = emptyList(),
    @SerializedName("total_payment_amount") val totalPaymentAmount: Float = 0f,
    @SerializedName("peldavel_points") val peldavelPts: SrvClbPtsEntity? = null,
    @SerializedName("brand_code") val brandCode: String? = null,
    @SerializedName("sale_type") val saleType: String? = null,
    @SerializedName("fuel_station") val fuelStation: OrderStationEntity? = null,
    @SerializedName("last_four_digits") val last4Digits: String? = null,
    @SerializedName("card_type") val cardType: String? = null,
    @SerializedName("gateway_channel") val gatewayChannel: String? = null,
    @SerializedName("kms_accumulated") val isAccumalitingPts: Boolean = false,
    @SerializedName("account_money_email") val accountMoneyEmail: String? = null,
    val commerce: CommerceEntity? = null,
    @SerializedName("is_refunded") val isRefunded: Boolean? = null,
    val installments: Int? = null,
    @SerializedName("installments_total") val installmentsTotal: Double? = null,
    @SerializedName("installment_amount") val installmentsAmount: Double? = null,
    val rewards: List<DiscountEntity> = arrayListOf(),
    val discounts: List<DiscountEntity> = arrayListOf(),
    @SerializedName("sub_payments") val subPayments: List<SubPaymentEntity> = arrayListOf(),
    @SerializedName("business_unit_code") val businessUnitCode: String? = null,
    val tip: TipEntity? = null
)
