/*
 * Carries one payment-link payment record as Gson reads it from JSON, with each snake_case key
 * mapped to its property by @SerializedName. It only holds values: client identity, the amounts,
 * the payment state, gateway and card data, line items, discounts, rewards and redemptions.
 */
package com.alretia.data.model.orders.paymentlink.entity

import com.alretia.data.model.payment.benefits.Redemption
import com.alretia.data.model.payment.benefits.RewardRs
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection and skips Kotlin's null checks, so a missing key
 * leaves a number at 0 and an object at null, even for the non-null rewards list. Nothing here
 * checks that subtotal, discounts, redemptions and total agree; the amounts are kept exactly as
 * received, as Float.
 */
data class PaymentPLRS (

    val id: Long,

    @SerializedName("commerce_id")
    val commerceId:Long,

    @SerializedName("point_of_sale")
    val pointOfSale:String?,

    @SerializedName("business_unit_code")
    val businessUnitCode:String?,

    @SerializedName("business_code")
    val businessCode:String?,

    @SerializedName("provider_id")
    val providerId:String?,

    @SerializedName("creation_datetime")
    val creationDatetime:String?,

    @SerializedName("client_email")
    val clientEmail:String?,

    @SerializedName("client_document")
    val clientDocument:String?,

    @SerializedName("client_universal_id")
    val clientUniversalId:String?,

    @SerializedName("subtotal_amount")
    val subtotalAmount:Float,

    @SerializedName("total_amount")
    val totalAmount:Float,

    @SerializedName("discounts_amount")
    val discountsAmount:Float,

    @SerializedName("redemptions_amount")
    val redemptionsAmount:Float,

    @SerializedName("provider_callback_url")
    val providerCallbackUrl:String?,

    @SerializedName("state_id")
    val stateId:Long,

    val state:String?,

    @SerializedName("gateway_code")
    val gatewayCode:String?,

    @SerializedName("gateway_operation_id")
    val gatewayOperationId:String?,

    @SerializedName("wallet_payment_method_id")
    val walletPaymentMethodId:Long,

    @SerializedName("brand_code")
    val brandCode:String?,

    @SerializedName("issuer_code")
    val issuerCode:String?,

    val mask:String?,

    @SerializedName("payment_id")
    val paymentId:Long,

    @SerializedName("payment_date")
    val paymentDate:String?,

    @SerializedName("business_name")
    val businessName:String?,

    val products: List<ProductsPLRS>?,

    val discounts: List<DiscountPLRS>?,

    @SerializedName("rewards")
    val rewards: ArrayList<RewardRs>,

    @SerializedName("reward_processed")
    val rewardProcessed: Boolean?,

    val redemptions: List<Redemption>?,

    @SerializedName("time_response")
    val timeResponse:Long
)
