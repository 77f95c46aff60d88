/*
 * Models a redemption response read by Gson: snake_case JSON keys map through @SerializedName,
 * while title, subtitle and rewards match their property names directly.
 */
package com.alretia.data.model.redemption.entity

import com.google.gson.annotations.SerializedName

data class RedemptionRsEntity(
    @SerializedName("fuel_station_id") val deCValidationAmount: Int? = 0,
    @SerializedName("product_code") var productCode: String? = null,
    @SerializedName("product_type") val productType: String? = null,
    @SerializedName("payment_intention_id") val paymentIntentionId: Int = 0,
    @SerializedName("flow_type") val flowType: String? = null,
    val title: String? = null,
    val subtitle:String? = null,
    val rewards: List<RewardEntity>? = null,
    @SerializedName("discount_value") val discountValue: Float = 0.0f,
    @SerializedName("product_full_code") val productFullCode: String? = null,
    @SerializedName("is_blocker") val isBlocker: Boolean
)
