/*
 * Describes one wallet payment method inside a payment request, serialized by Gson with snake_case
 * JSON keys.
 */
package com.alretia.data.model.payment.payments.entity

import com.google.gson.annotations.SerializedName

data class PaymentMethodRqEntity(
    @SerializedName(value = "wallet_payment_method_id") val paymentMethodId: Int,
    @SerializedName(value = "payment_type") val paymentType: String,
    val installmentsPlanId: Int?,
    val installments: Int?,
    @SerializedName(value = "verification_code") val cvv: String?,
)
