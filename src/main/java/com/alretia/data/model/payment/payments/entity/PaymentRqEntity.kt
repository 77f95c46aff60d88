/*
 * Request body for paying a payment intention, combining one or more wallet payment methods with
 * optional benefit redemptions, serialized by Gson.
 */
package com.alretia.data.model.payment.payments.entity

import com.alretia.data.model.payment.benefits.entity.RedemptionRqEntity
import com.google.gson.annotations.SerializedName

data class PaymentRqEntity(
    @SerializedName(value = "payment_intention_id") val piId: Long,
    @SerializedName(value = "payment_type") val paymentType: String,
    @SerializedName(value = "fingerprint_session_id") val fingerprintSessionId: String,
    @SerializedName(value = "wallet_payment_methods") val paymentMethods: List<PaymentMethodRqEntity>,
    val redemptions: List<RedemptionRqEntity>?,
)
