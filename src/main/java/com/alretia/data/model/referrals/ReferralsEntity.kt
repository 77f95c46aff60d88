/*
 * Describes a referral record as Gson reads it from JSON, with every field nullable.
 * SerializedName links snake_case keys to camelCase properties, while id and code use their
 * property names as keys.
 */
package com.alretia.data.model.referrals

import com.google.gson.annotations.SerializedName

data class ReferralsEntity(
    val id: Long?,
    @SerializedName("referral_universal_id") val referralUniversalId: String?,
    @SerializedName("referral_dni") val referralDNI: String?,
    @SerializedName("code_id") val codeId: Long?,
    @SerializedName("sender_universal_id") val senderUniversalId: String?,
    @SerializedName("sender_dni") val senderDni: String?,
    val code: String?,
    @SerializedName("creation_datetime") val creationDatetime: String?,
    @SerializedName("enrollment_datetime") val enrollmentDatetime: String?,
    @SerializedName("campaign_id") val campaignId: Long?,
)
