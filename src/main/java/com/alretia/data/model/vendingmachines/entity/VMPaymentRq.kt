/*
 * Payment request body for one transaction, naming the wallet payment method, the provider and an
 * optional verification code under Gson field names.
 */
package com.alretia.data.model.vendingmachines.entity

import com.google.gson.annotations.SerializedName

data class VMPaymentRq(
  @SerializedName("transaction_id")
  val transactionId: Long,
  @SerializedName("wallet_payment_method_id")
  val paymentMethodId: Int,
  @SerializedName("verification_code")
  val verificationCode: String?,
  @SerializedName("provider")
  val provider: String
)
