/*
 * Holds one vending-machine transaction as read from JSON by Gson, keeping fields as close to the
 * payload as possible. Each @SerializedName pairs a Kotlin property with its snake_case JSON key.
 * Properties without the annotation, such as id, provider, state and products, are matched by
 * their property name as written.
 */
package com.alretia.data.model.vendingmachines.entity

import com.alretia.data.model.fentevo.entity.VMProductRsEntity
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Only id and products are non-nullable in their Kotlin types; every other property may be null.
 * Dates stay raw strings, amounts are Double values, and products holds the line items as
 * VMProductRsEntity objects.
 */
data class VMTransactionRsEntity (
    val id: Long,
    @SerializedName("commerce_id")
    val commerceId: Long?,
    @SerializedName("business_unit_code")
    val businessUnitCode: String?,
    @SerializedName("business_code")
    val businessCode: String?,
    @SerializedName("business_address")
    val businessAddress: String?,
    val provider: String?,
    @SerializedName("provider_id")
    val providerId: String?,
    @SerializedName("creation_date")
    val creationDate: String?,
    @SerializedName("client_email")
    val clientEmail: String?,
    @SerializedName("client_document")
    val clientDocument: String?,
    @SerializedName("client_universal_id")
    val clientUniversalId: String?,
    @SerializedName("subtotal_amount")
    val subtotalAmount: Double?,
    @SerializedName("total_amount")
    val totalAmount: Double?,
    @SerializedName("discounts_amount")
    val discountsAmount: Double?,
    @SerializedName("redemptions_amount")
    val redemptionsAmount: Double?,
    @SerializedName("card_validation_id")
    val cardValidationId: Long?,
    @SerializedName("payment_id")
    val paymentId: Long?,
    @SerializedName("payment_date")
    val paymentDate: String?,
    @SerializedName("maestro_operation_id")
    val maestroOperationId: String?,
    @SerializedName("wallet_payment_method_id")
    val walletPaymentMethodId: Long?,
    @SerializedName("gateway_code")
    val gateWayCode: String?,
    @SerializedName("state_id")
    val stateId: Int?,
    val state: String?,
    @SerializedName("state_additional_data")
    val stateAdditionalData: String?,
    val products: ArrayList<VMProductRsEntity>
)
