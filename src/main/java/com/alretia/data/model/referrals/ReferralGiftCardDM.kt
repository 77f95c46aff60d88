/*
 * Plain holder for a gift card count, its limit, a limit flag and a type.
 */
package com.alretia.data.model.referrals

data class ReferralGiftCardDM(
    val count: Int,
    val giftCardLimit: Int,
    val isLimit: Boolean,
    val type: String,
)
