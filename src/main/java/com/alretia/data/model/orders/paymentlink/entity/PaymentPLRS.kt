package com.alretia.data.model.orders.paymentlink.entity

import com.alretia.data.model.payment.benefits.Redemption
import com.alretia.data.model.payment.benefits.RewardRs
import com.google.gson.annotations.SerializedName as c_2

/**
 * Payment-link payment record that only holds values and checks none of them. totalAmount is
 * stored as given and is not derived here from subtotalAmount, discountsAmount and
 * redemptionsAmount. The amounts are Float, so cent values may not be exact. products, discounts
 * and redemptions may be null, but rewards is a non-null ArrayList. The date fields stay unparsed
 * strings.
 */
data class PaymentPLRS (

    val id: Long,

    @c_2("commerce_id")
    val commerceId:Long,

    @c_2("point_of_sale")
    val pointOfSale:String?,

    @c_2("business_unit_code")
    val businessUnitCode:String?,

    @c_2("business_code")
    val businessCode:String?,

    @c_2("provider_id")
    val providerId:String?,

    @c_2("creation_datetime")
    val creationDatetime:String?,

    @c_2("client_email")
    val clientEmail:String?,

    @c_2("client_document")
    val clientDocument:String?,

    @c_2("client_universal_id")
    val clientUniversalId:String?,

    @c_2("subtotal_amount")
    val subtotalAmount:Float,

    @c_2("total_amount")
    val totalAmount:Float,

    @c_2("discounts_amount")
    val discountsAmount:Float,

    @c_2("redemptions_amount")
    val redemptionsAmount:Float,

    @c_2("provider_callback_url")
    val providerCallbackUrl:String?,

    @c_2("state_id")
    val stateId:Long,

    val state:String?,

    @c_2("gateway_code")
    val gatewayCode:String?,

    @c_2("gateway_operation_id")
    val gatewayOperationId:String?,

    @c_2("wallet_payment_method_id")
    val walletPaymentMethodId:Long,

    @c_2("brand_code")
    val brandCode:String?,

    @c_2("issuer_code")
    val issuerCode:String?,

    val mask:String?,

    @c_2("payment_id")
    val paymentId:Long,

    @c_2("payment_date")
    val paymentDate:String?,

    @c_2("business_name")
    val businessName:String?,

    val products: List<ProductsPLRS>?,

    val discounts: List<DiscountPLRS>?,

    @c_2("rewards")
    val rewards: ArrayList<RewardRs>,

    @c_2("reward_processed")
    val rewardProcessed: Boolean?,

    val redemptions: List<Redemption>?,

    @c_2("time_response")
    val timeResponse:Long
)
