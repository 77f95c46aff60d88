/*
 * Gson target for the referral section payload, where each SerializedName ties a snake_case JSON
 * key to a camelCase property, and android_referral_image fills images.
 */
package com.alretia.data.model.referrals

import com.google.gson.annotations.SerializedName

/**
 * Property names and types match ReferralSectionDM one for one, so each value can be copied across
 * by name.
 */
data class ReferralSectionEntity(
    @SerializedName("section_title")
    val sectionTitle: String,
    @SerializedName("android_referral_image")
    val images: List<String>,
    @SerializedName("head_label")
    val headText: String,
    @SerializedName("description_label")
    val descriptionText: String,
    @SerializedName("share_button_text")
    val shareButtonText: String,
    @SerializedName("info_button_text")
    val infoButtonText: String,
    @SerializedName("referrals_info")
    val referralsInfo: List<String>,
    @SerializedName("terms_and_conditions")
    val termsAndConditions: String
)
