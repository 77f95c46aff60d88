package com.alretia.data.model.redemption.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * No field has a default, so all thirteen must be passed, even if null; quantity alone is
 * reassignable.
 */
data class RewardEntity(
    val code: String?,
    @c_2("benefit_id") val benefitId: String?,
    @c_2("price_plan") val pricePlan: String?,
    var quantity: Int?,
    val kms: Int?,
    val amount: Double?,
    val description: String?,
    val type: String?,
    val points: Int?,
    @c_2("top_discount") val isTopDiscount: Boolean?,
    @c_2("remaining_discount_description") val remainingDiscountDesc: String?,
    @c_2("comarch_transaction_id") val comarchTransactionId: String?,
    @c_2("short_title") val shortTitle: String?
)
