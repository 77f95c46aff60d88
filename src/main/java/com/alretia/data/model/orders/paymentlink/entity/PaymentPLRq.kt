/*
 * Holds the fields Gson writes into a payment request body, mapping each Kotlin property to its
 * snake_case JSON key.
 */
package com.alretia.data.model.orders.paymentlink.entity

import com.google.gson.annotations.SerializedName

/**
 * Redemptions and payment type default to null, so callers may leave them out; the wallet method
 * id always goes out.
 */
data class PaymentPLRq(
    @SerializedName("wallet_payment_method_id")
    val walletPaymentMethodId: Int,
    @SerializedName("verification_code")
    val verificationCode: String?,

    @SerializedName("redemptions")
    val redemptions: List<RedemptionsEntity>? = null,
    @SerializedName("payment_type")
    val paymentType: String? = null
)
