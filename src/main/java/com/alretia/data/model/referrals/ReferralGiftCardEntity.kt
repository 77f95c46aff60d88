package com.alretia.data.model.referrals

import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null. count and type carry no SerializedName annotation, unlike the other two.
 */
data class ReferralGiftCardEntity(
    val count: Int,
    @SerializedName("gift_card_limit")
    val giftCardLimit: Int,
    @SerializedName("is_limit")
    val isLimit: Boolean,
    val type: String
)
