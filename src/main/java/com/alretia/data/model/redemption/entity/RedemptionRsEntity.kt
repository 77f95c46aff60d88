package com.alretia.data.model.redemption.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only isBlocker lacks a default and must always be passed. deCValidationAmount carries the
 * fuel_station_id tag despite its name.
 */
data class RedemptionRsEntity(
    @c_2("fuel_station_id") val deCValidationAmount: Int? = 0,
    @c_2("product_code") var productCode: String? = null,
    @c_2("product_type") val productType: String? = null,
    @c_2("payment_intention_id") val paymentIntentionId: Int = 0,
    @c_2("flow_type") val flowType: String? = null,
    val title: String? = null,
    val subtitle:String? = null,
    val rewards: List<RewardEntity>? = null,
    @c_2("discount_value") val discountValue: Float = 0.0f,
    @c_2("product_full_code") val productFullCode: String? = null,
    @c_2("is_blocker") val isBlocker: Boolean
)
