/*
 * Describes a campaign as read by Gson: snake_case JSON keys such as start_datetime bind to
 * camelCase properties through SerializedName, while unannotated ones like id, type and code use
 * their own names.
 */
package com.alretia.data.model.referrals

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves that value null.
 */
data class CampaignEntity(
        val id: String?,
        val type: Int?,
        @SerializedName("start_datetime") val startDateTime: String?,
        @SerializedName("end_datetime") val endDateTime: String?,
        val status: Int?,
        @SerializedName("benefit_id")val benefitId: String?,
        @SerializedName("gift_card_limit")val giftCardLimit: Int?,
        @SerializedName("gift_card_value") val giftCardValue: Int?,
        @SerializedName("gift_card_type") val giftCardType: String?,
        val code: String?,
        val title: String?,
        val description: String?,
        @SerializedName("discounts_campaign_id") val discountsCampaignId: Int?,
        @SerializedName("created_date") val createdDate: String?,
        @SerializedName("created_user") val createdUser: String?,
        @SerializedName("updated_date") val updatedDate: String?,
        @SerializedName("updated_user") val updatedUser: String?
)
