/*
 * Maps a SubPaymentEntity to SubPaymentDM, turning a null amount into 0.0 and each null string
 * into an empty string.
 */
@file:JvmName("SubPaymentEntityKt")

package com.alretia.data.model.payment.payments.entity

import com.alretia.data.model.payment.payments.domain.SubPaymentCardDM
import com.alretia.data.model.payment.payments.domain.SubPaymentDM

fun SubPaymentEntity.toDM() = SubPaymentDM(
    amount = this.amount ?: 0.0,
    authorizationCode = this.authorizationCode ?: "",
    brandCode = this.brandCode ?: "",
    gateway = this.gateway ?: "",
    gatewayId = this.gatewayId ?: "",
    operationType = this.operationType ?: "",
    paymentType = this.paymentType ?: "",
    gatewayChannel = this.gatewayChannel ?: "",
    card = this.card?.toDM() ?: SubPaymentCardDM()
)
