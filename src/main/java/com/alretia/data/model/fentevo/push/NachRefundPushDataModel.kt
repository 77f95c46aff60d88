/*
 * Carries a push payload's transaction id, provider name and payment id, all required.
 */
package com.alretia.data.model.fentevo.push

data class NachRefundPushDataModel(
    val transaction_id: Int,
    val provider: String,
    val payment_id: Int
)
