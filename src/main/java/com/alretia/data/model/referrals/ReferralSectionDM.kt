/*
 * Holds the referral section's texts, images and info lines as a Parcelable, so an instance can be
 * passed in a Bundle or Intent.
 */
package com.alretia.data.model.referrals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralSectionDM(
    val sectionTitle: String,
    val images: List<String>,
    val headText: String,
    val descriptionText: String,
    val shareButtonText: String,
    val infoButtonText: String,
    val referralsInfo: List<String>,
    val termsAndConditions: String
) : Parcelable
