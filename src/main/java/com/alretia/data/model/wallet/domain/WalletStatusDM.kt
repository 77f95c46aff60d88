/*
 * Pairs a cards-limit flag with a required card error, and neither field is nullable.
 */
package com.alretia.data.model.wallet.domain

data class WalletStatusDM(
    val cardsLimitReached: Boolean,
    val walletCreditCardErrorDM: WalletCreditCardErrorDM
)
