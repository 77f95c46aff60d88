/*
 * Request model for paying piId with a fingerprint session, a list of payment methods and optional
 * redemptions.
 */
package com.alretia.data.model.payment.payments.domain

import com.alretia.data.model.payment.benefits.domain.RedemptionRqDM

data class PaymentRqDM(
    val piId: Long,
    val paymentType: String,
    val fingerprintSessionId: String,
    val paymentMethods: List<PaymentMethodRqDM>,
    val redemptions: List<RedemptionRqDM>?
)
