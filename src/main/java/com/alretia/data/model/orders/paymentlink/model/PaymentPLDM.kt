/*
 * Holds one payment-link payment as an immutable record: merchant and client identifiers, Float
 * amounts, gateway and payment-method fields, state, and lists of products, discounts and rewards.
 */
package com.alretia.data.model.orders.paymentlink.model

import com.alretia.data.model.payment.benefits.domain.RewardDM

/**
 * Rewards defaults to null rather than an empty list, so callers must handle both. The last flag
 * is the only var, starts false, can change after construction, and still counts in equals and
 * hashCode.
 */
data class PaymentPLDM(
    val id: Long,
    val commerceId: Long,
    val businessUnitCode: String,
    val businessCode: String,
    val pointOfSale: String,
    val providerId: String,
    val creationDatetime: String,
    val clientEmail: String,
    val clientDocument: String,
    val clientUniversalId: String,
    val subtotalAmount: Float,
    val totalAmount: Float,
    val discountsAmount: Float,
    val redemptionsAmount: Float,
    val providerCallbackUrl: String,
    val stateId: Long,
    val state: String,
    val gatewayCode: String,
    val gatewayOperationId: String,
    val walletPaymentMethodId: Long,
    val brandCode: String,
    val issuerCode: String,
    val mask: String,
    val paymentId: Long,
    val paymentDate: String,
    val businessName: String,
    val products: List<ProductsPLDM>,
    val discounts: List<DiscountPLDM>,
    val timeResponse: Long,
    val rewards: List<RewardDM>? = null,
    val rewardProcessed: Boolean,
    val hasRedemptions: Boolean,
    var isShowKmsNotifications: Boolean = false,
)
