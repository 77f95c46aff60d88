/*
 * Holds one payment response record as Gson deserializes it, with each JSON key bound to a
 * property through @SerializedName. Every property except id is nullable, so consumers must handle
 * null for all of them.
 */
package com.alretia.data.model.vendingmachines.entity

import com.alretia.data.model.fentevo.entity.VMProductRsEntity
import com.google.gson.annotations.SerializedName

/**
 * The amounts use mixed numeric types: subtotal and total are Float, discounts Int and redemptions
 * Double. paymentId is Long while the other ids are Int, so converting code has to widen each one
 * on its own.
 */
data class VMPaymentRsEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("products") val products: List<VMProductRsEntity>?,
    @SerializedName("state") val state: String?,
    @SerializedName("commerce_id") val commerceId: Int?,
    @SerializedName("business_unit_code") val businessUnitCode: String?,
    @SerializedName("business_code") val businessCode: String?,
    @SerializedName("provider") val provider: String?,
    @SerializedName("provider_id") val providerId: String?,
    @SerializedName("creation_date") val creationDate: String?,
    @SerializedName("client_email") val clientEmail: String?,
    @SerializedName("client_document") val clientDocument: String?,
    @SerializedName("client_universal_id") val clientUniversalId: String?,
    @SerializedName("subtotal_amount") val subtotalAmount: Float?,
    @SerializedName("total_amount") val totalAmount: Float?,
    @SerializedName("discounts_amount") val discountsAmount: Int?,
    @SerializedName("redemptions_amount") val redemptionsAmount: Double?,
    @SerializedName("card_validation_id") val cardValidationId: Int?,
    @SerializedName("payment_id") val paymentId: Long?,
    @SerializedName("maestro_operation_id") val maestroOperationId: Int?,
    @SerializedName("wallet_payment_method_id") val walletPaymentMethodId: Int?,
    @SerializedName("gateway_code") val gatewayCode: String?,
    @SerializedName("state_additional_data") val stateAdditionalData: String?
)
