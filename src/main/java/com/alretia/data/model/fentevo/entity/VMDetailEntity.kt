/*
 * Describes, for Gson, the JSON shape of a detail record that links an order, a payment and its
 * products. Each annotated property is filled from the JSON key named in its @SerializedName, and
 * nested objects are read into VMProductRsEntity, SrvClbPtsEntity and OrderStationEntity.
 */
package com.alretia.data.model.fentevo.entity

import com.google.gson.annotations.SerializedName
import com.alretia.data.model.orders.detail.entity.OrderStationEntity
import com.alretia.data.model.orders.detail.entity.SrvClbPtsEntity

/**
 * The products key has no annotation, so it is matched by the property name. The JSON key
 * kms_accumulated fills isAccumalitingPts. Nullable String and entity fields take a JSON null or a
 * missing key as null.
 */
data class VMDetailEntity(
    @SerializedName(value = "order_id")
    val orderId: Long,
    @SerializedName(value = "payment_id")
    val paymentId: Long,
    @SerializedName(value = "creation_date")
    val creationDate: String?,
    @SerializedName(value = "payment_intention_id")
    val paymentIntentionID: Long,
    val products: List<VMProductRsEntity> = emptyList(),
    @SerializedName(value = "total_payment_amount")
    val totalPaymentAmount: Float,
    @SerializedName(value = "peldavel_points")
    val peldavelPts: SrvClbPtsEntity?,
    @SerializedName(value = "brand_code")
    val brandCode: String?,
    @SerializedName(value = "sale_type")
    val saleType: String?,
    @SerializedName(value = "fuel_station")
    val fuelStation: OrderStationEntity?,
    @SerializedName(value = "last_four_digits")
    val last4Digits: String?,
    @SerializedName(value = "card_type")
    val cardType: String?,
    @SerializedName(value = "gateway_channel")
    val gatewayChannel: String?,
    @SerializedName(value = "kms_accumulated")
    val isAccumalitingPts: Boolean,
    @SerializedName(value = "account_money_email")
    val accountMoneyEmail: String?
)
