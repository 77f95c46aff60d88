package com.alretia.data.model.briberex.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only volume and providerId may be left out; they default to null.
 */
data class SelfServicePresetEntityRq(
    @c_2("payment_intention_id") val paymentIntentionId: String,
    val apies: Int,
    @c_2("point_of_sale") val pointOfSale: Long,
    @c_2("product_code") val productCode: String,
    val hose: Int,
    val amount: Double,
    val volume: Float? = null,
    @c_2("provider_id") val providerId: String? = null,
)
