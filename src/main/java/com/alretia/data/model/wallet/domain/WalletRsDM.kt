/*
 * Wallet data whose last three mutable fields default to null, false and null when not given.
 */
package com.alretia.data.model.wallet.domain

data class WalletRsDM(
    val id: Int,
    val universalId: String,
    val walletPaymentMethodFav: Int,
    var walletPaymentMethods: List<PaymentMethodDM>,
    var expiredBankCards: MutableList<PmBankCardDM>? = null,
    var haveValidCard: Boolean = false,
    var status: WalletStatusDM? = null
)
