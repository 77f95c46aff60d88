package com.alretia.data.model.vendingmachines.entity

import com.alretia.data.model.fentevo.entity.VMProductRsEntity
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only id is non-null; callers must handle null for every other field. Amounts keep the numeric
 * type declared here (Float, Int or Double), so convert before combining them.
 */
data class VMPaymentRsEntity(
    @c_2("id") val id: Int,
    @c_2("products") val products: List<VMProductRsEntity>?,
    @c_2("state") val state: String?,
    @c_2("commerce_id") val commerceId: Int?,
    @c_2("business_unit_code") val businessUnitCode: String?,
    @c_2("business_code") val businessCode: String?,
    @c_2("provider") val provider: String?,
    @c_2("provider_id") val providerId: String?,
    @c_2("creation_date") val creationDate: String?,
    @c_2("client_email") val clientEmail: String?,
    @c_2("client_document") val clientDocument: String?,
    @c_2("client_universal_id") val clientUniversalId: String?,
    @c_2("subtotal_amount") val subtotalAmount: Float?,
    @c_2("total_amount") val totalAmount: Float?,
    @c_2("discounts_amount") val discountsAmount: Int?,
    @c_2("redemptions_amount") val redemptionsAmount: Double?,
    @c_2("card_validation_id") val cardValidationId: Int?,
    @c_2("payment_id") val paymentId: Long?,
    @c_2("maestro_operation_id") val maestroOperationId: Int?,
    @c_2("wallet_payment_method_id") val walletPaymentMethodId: Int?,
    @c_2("gateway_code") val gatewayCode: String?,
    @c_2("state_additional_data") val stateAdditionalData: String?
)
