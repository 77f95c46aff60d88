/*
 * Wallet response that Gson fills from JSON: the snake_case keys map onto camelCase fields, while
 * id and status match by their own names.
 */
package com.alretia.data.model.wallet.entity

import com.google.gson.annotations.SerializedName
import com.alretia.data.model.wallet.WalletPaymentMethod
import com.alretia.data.model.wallet.WalletStatusEntity
import java.io.Serializable

/**
 * The payment method list and status are nullable and may stay null when the JSON leaves them out.
 */
data class GetWalletRsEntity(
    val id: Int,
    @SerializedName("universal_id")
    val universalId: String,
    @SerializedName("wallet_payment_method_fav")
    val walletPaymentMethodFav: Int,
    @SerializedName("wallet_payment_methods")
    var walletPaymentMethods: List<WalletPaymentMethod>? = null,
    var status: WalletStatusEntity? = null
) : Serializable
