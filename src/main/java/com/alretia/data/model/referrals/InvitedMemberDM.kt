/*
 * Immutable, null-free domain view of an invited member, built by InvitedMemberEntityDMMapper.
 */
package com.alretia.data.model.referrals

data class InvitedMemberDM(
    val id: Long,
    val token: String,
    val receiverFirstName: String,
    val receiverLastName: String,
    val receiverDNI: String,
    val receiverEmail: String,
    val creationDate: String,
)
