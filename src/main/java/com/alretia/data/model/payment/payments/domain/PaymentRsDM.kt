/*
 * Holds one payment's details as plain values: identifiers, status, gateway data, card digits,
 * amounts and installment plan, plus the nested sub-payments and optional redemptions, rewards,
 * discounts and tip.
 */
package com.alretia.data.model.payment.payments.domain

import com.alretia.data.model.payment.benefits.domain.RewardDM

/**
 * Only showKmsNotifications is a var, so it is the one field that can change after construction;
 * redemptions, rewards, discounts and tip default to null and may be left out, but subPayments
 * must always be given.
 */
data class PaymentRsDM(
    val paymentId: Long,
    val orderId: Long,
    val paymentStatus: String,
    val creationDate: String,
    val gateway: String,
    val gatewayChannel: String,
    val operationType: String,
    val lastFourDigits: String,
    val rewardProcessed: Boolean,
    val totalPaymentAmount: Double,
    var showKmsNotifications: Boolean,
    val installmentsPlanId: Int,
    val installments: Int,
    val installmentsTotal: Double,
    val installmentAmount: Double,
    val accountMoneyMail: String,
    val brandCode: String,
    val hasRedemptions: Boolean,
    val redemptions: List<RedemptionDM>? = null,
    val subPayments: List<SubPaymentDM>,
    val rewards: List<RewardDM>? = null,
    val discounts: List<RewardDM>? = null,
    val tip: TipDM? = null
)
