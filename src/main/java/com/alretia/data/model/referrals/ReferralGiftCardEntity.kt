package com.alretia.data.model.referrals

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are non-null. count and type carry no c_2 annotation, unlike the other two.
 */
data class ReferralGiftCardEntity(
    val count: Int,
    @c_2("gift_card_limit")
    val giftCardLimit: Int,
    @c_2("is_limit")
    val isLimit: Boolean,
    val type: String
)
