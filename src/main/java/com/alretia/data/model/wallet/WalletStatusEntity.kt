/*
 * Reports whether the credit card limit is reached, with an optional error for that case. Both
 * types are Serializable, so this one can be serialized with its nested error.
 */
package com.alretia.data.model.wallet

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class WalletStatusEntity(
    @SerializedName("credit_cards_limit_reached")
    var cardsLimitReached: Boolean = false,

    @SerializedName("credit_cards_limit_reached_error")
    var walletCreditCardErrorEntity: WalletCreditCardErrorEntity? = null
) : Serializable
