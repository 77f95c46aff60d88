/*
 * Parses an account response: identifiers, CVU routing number and alias, payment method id, and a
 * nullable list of DecBalanceEntity balances that stays null when the key is absent.
 */
package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName

data class DecBalanceRsEntity(
    val id : Long,
    val cuil : String,
    @SerializedName("account_number") val accountNumber: String,
    @SerializedName("routing_cvu") val routingCvu : String,
    @SerializedName("routing_alias") val routingAlias : String,
    @SerializedName("wallet_payment_method_id") val paymentMethodId : Long,
    val balances : List<DecBalanceEntity>?
)
