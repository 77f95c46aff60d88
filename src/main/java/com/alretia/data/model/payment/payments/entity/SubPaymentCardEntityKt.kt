/*
 * Maps a SubPaymentCardEntity to SubPaymentCardDM with every field null-defaulted: strings become
 * empty and installments becomes 0, so the domain card never holds null. SubPaymentEntity.toDM
 * calls this for each card that is present.
 */
@file:JvmName("SubPaymentCardEntityKt")

package com.alretia.data.model.payment.payments.entity

import com.alretia.data.model.payment.payments.domain.SubPaymentCardDM

fun SubPaymentCardEntity.toDM() = SubPaymentCardDM(
    paymentMethodId = this.paymentMethodId ?: "",
    firstSixDigits = this.firstSixDigits ?: "",
    lastFourDigits = this.lastFourDigits ?: "",
    installments = this.installments ?: 0,
    mask = this.mask ?: "",
    cardType = this.cardType ?: "",
    issuerCode = this.issuerCode ?: "",
    issuerId = this.issuerId ?: ""
)
