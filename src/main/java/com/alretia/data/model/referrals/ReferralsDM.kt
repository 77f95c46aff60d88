/*
 * Holds one referral record with ids, code, campaign and two datetimes kept as strings. Unlike
 * ReferralsEntity, every field here is non-null.
 */
package com.alretia.data.model.referrals

data class ReferralsDM(
    val id: Long,
    val referralUniversalId: String,
    val referralDNI: String,
    val codeId: Long,
    val senderUniversalId: String,
    val senderDni: String,
    val code: String,
    val creationDatetime: String,
    val enrollmentDatetime: String,
    val campaignId: Long,
)
