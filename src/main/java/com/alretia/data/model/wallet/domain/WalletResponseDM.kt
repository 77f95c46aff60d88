/*
 * Holds a wallet's identifiers and payment methods; the last three fields are var with defaults,
 * so they can be set after construction.
 */
package com.alretia.data.model.wallet.domain

import com.alretia.data.model.wallet.WalletPaymentMethod

data class WalletResponseDM(
        val id: Int,
        val universalId: String,
        val walletPaymentMethodFav: Int,
        val walletPaymentMethods: List<WalletPaymentMethod>,
        var expiredCards: ArrayList<WalletPaymentMethodCardDM>? = null,
        var haveValidCard: Boolean = false,
        var walletStatusDM: WalletStatusDM? = null
)
