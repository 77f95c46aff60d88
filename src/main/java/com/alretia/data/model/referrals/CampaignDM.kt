/*
 * Holds a campaign's fields as plain nullable values with no serialization annotations; its
 * properties match CampaignEntity one for one, and dates stay unparsed strings.
 */
package com.alretia.data.model.referrals

data class CampaignDM(
        val id: String?,
        val type: Int?,
        val startDateTime: String?,
        val endDateTime: String?,
        val status: Int?,
        val benefitId: String?,
        val giftCardLimit: Int?,
        val giftCardValue: Int?,
        val giftCardType: String?,
        val code: String?,
        val title: String?,
        val description: String?,
        val discountsCampaignId: Int?,
        val createdDate: String?,
        val createdUser: String?,
        val updatedDate: String?,
        val updatedUser: String?
)
