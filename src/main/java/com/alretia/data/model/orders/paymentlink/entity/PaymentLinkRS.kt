/*
 * Holds one payment link record decoded from JSON by Gson, which maps each snake_case key named in
 * a SerializedName annotation onto its camelCase property. The properties id, state, mask and
 * products carry no annotation, so their JSON keys are the property names themselves.
 */
package com.alretia.data.model.orders.paymentlink.entity

import com.google.gson.annotations.SerializedName

/**
 * Dates stay as unparsed strings, and amounts are Float values. Each product is decoded into a
 * nested ProductsPLRS. Gson sets fields by reflection rather than through this constructor, so a
 * missing numeric key reads as zero instead of failing.
 */
data class PaymentLinkRS(
    val id: Long,
    @SerializedName("commerce_id")
    val commerceId: Int,
    @SerializedName("point_of_sale")
    val pointOfSale: String?,
    @SerializedName("provider_id")
    val providerId: String?,
    @SerializedName("creation_datetime")
    val creationDatetime: String?,
    @SerializedName("business_unit_code")
    val businessUnitCode: String?,
    @SerializedName("business_code")
    val businessCode: String?,
    @SerializedName("client_email")
    val clientEmail: String?,
    @SerializedName("client_document")
    val clientDocument: String?,
    @SerializedName("client_universal_id")
    val clientUniversalId: String?,
    @SerializedName("subtotal_amount")
    val subtotalAmount: Float,
    @SerializedName("total_amount")
    val totalAmount: Float,
    @SerializedName("discounts_amount")
    val discountsAmount: Float,
    @SerializedName("redemptions_amount")
    val redemptionsAmount: Float,
    @SerializedName("provider_callback_url")
    val providerCallbackUrl: String?,
    @SerializedName("state_id")
    val stateId: Long,
    val state: String?,
    @SerializedName("gateway_code")
    val gatewayCode: String?,
    @SerializedName("gateway_operation_id")
    val gatewayOperationId: Long,
    @SerializedName("wallet_payment_method_id")
    val walletPaymentMethodId: Int,
    @SerializedName("brand_code")
    val brandCode: String?,
    @SerializedName("issuer_code")
    val issuerCode: String?,
    val mask: String?,
    @SerializedName("payment_id")
    val paymentId: Long,
    @SerializedName("payment_date")
    val paymentDate: String?,
    @SerializedName("business_name")
    val businessName: String?,
    val products: List<ProductsPLRS>
)
