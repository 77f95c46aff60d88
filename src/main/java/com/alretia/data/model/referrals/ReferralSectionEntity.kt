package com.alretia.data.model.referrals

import com.google.gson.annotations.SerializedName as c_2

/**
 * Matches ReferralSectionDM field for field, all non-null. images is annotated
 * "android_referral_image", which differs from its property name.
 */
data class ReferralSectionEntity(
    @c_2("section_title")
    val sectionTitle: String,
    @c_2("android_referral_image")
    val images: List<String>,
    @c_2("head_label")
    val headText: String,
    @c_2("description_label")
    val descriptionText: String,
    @c_2("share_button_text")
    val shareButtonText: String,
    @c_2("info_button_text")
    val infoButtonText: String,
    @c_2("referrals_info")
    val referralsInfo: List<String>,
    @c_2("terms_and_conditions")
    val termsAndConditions: String
)
