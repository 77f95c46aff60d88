/*
 * Holds one card payment method of a wallet; only brandShortName is var, so it can be set after
 * construction.
 */
package com.alretia.data.model.wallet.domain

import com.alretia.data.model.savetokens.Card

data class WalletPaymentMethodCardDM(
        val id: Int,
        val walletId: Int,
        val paymentMethodCode: String,
        val card: Card,
        var brandShortName: String = ""
)
