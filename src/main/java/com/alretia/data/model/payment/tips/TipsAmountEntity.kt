/*
 * Gson reads the tip-range JSON into this entity, and toDM copies it into the Parcelable domain
 * model.
 */
package com.alretia.data.model.payment.tips

import com.google.gson.annotations.SerializedName

data class TipsAmountEntity(
    @SerializedName("minimum_amount")
    val minAmount: Float,
    @SerializedName("maximum_amount")
    val maxAmount: Float,
    @SerializedName("gateway_channel")
    val gatewayChannel: String,
    @SerializedName("suggested_tips")
    val suggestedTips: List<Float>
)

/**
 * Arguments are passed by position, so both classes must keep the order min, max, channel,
 * suggestions; the list reference is shared, not copied.
 */
fun TipsAmountEntity.toDM() = TipsAmountDM(minAmount, maxAmount, gatewayChannel, suggestedTips)
