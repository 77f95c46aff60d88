/*
 * Gson writes this request body; only volume and provider_id are optional, and both default to
 * null.
 */
package com.alretia.data.model.briberex.entity

import com.google.gson.annotations.SerializedName

/**
 * paymentIntentionId is a String here, while the response class holds it as a Long.
 */
data class SelfServicePresetEntityRq(
    @SerializedName("payment_intention_id") val paymentIntentionId: String,
    val apies: Int,
    @SerializedName("point_of_sale") val pointOfSale: Long,
    @SerializedName("product_code") val productCode: String,
    val hose: Int,
    val amount: Double,
    val volume: Float? = null,
    @SerializedName("provider_id") val providerId: String? = null,
)
