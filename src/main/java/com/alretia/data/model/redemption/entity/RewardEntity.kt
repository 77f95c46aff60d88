/*
 * Models one entry of a redemption response's rewards list, read by Gson, with every field
 * nullable and none given a default.
 */
package com.alretia.data.model.redemption.entity

import com.google.gson.annotations.SerializedName

data class RewardEntity(
    val code: String?,
    @SerializedName("benefit_id") val benefitId: String?,
    @SerializedName("price_plan") val pricePlan: String?,
    var quantity: Int?,
    val kms: Int?,
    val amount: Double?,
    val description: String?,
    val type: String?,
    val points: Int?,
    @SerializedName("top_discount") val isTopDiscount: Boolean?,
    @SerializedName("remaining_discount_description") val remainingDiscountDesc: String?,
    @SerializedName("comarch_transaction_id") val comarchTransactionId: String?,
    @SerializedName("short_title") val shortTitle: String?
)
