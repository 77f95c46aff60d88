/*
 * Holds one payment record with its products, state, client identifiers, amounts and provider,
 * gateway and wallet references.
 */
package com.alretia.data.model.vendingmachines.domain

import com.alretia.data.model.fentevo.domain.VMProductDM

/**
 * Only products has a default, an empty list, and only cardValidationId and maestroOperationId
 * accept null; every other field must be supplied, and the data class gives value-based equality
 * and copy.
 */
data class VMPaymentDM(
    val id: Int,
    val products: List<VMProductDM> = emptyList(),
    val state: String,
    val commerceId: Int,
    val businessUnitCode: String,
    val businessCode: String,
    val provider: String,
    val providerId: String,
    val creationDate: String,
    val clientEmail: String,
    val clientDocument: String,
    val clientUniversalId: String,
    val subtotalAmount: Float,
    val totalAmount: Float,
    val discountsAmount: Int,
    val redemptionsAmount: Double,
    val cardValidationId: Int?,
    val paymentId: Long,
    val maestroOperationId: Int?,
    val walletPaymentMethodId: Int,
    val gatewayCode: String,
    val stateAdditionalData: String
)
