/*
 * Wraps one dni string, which unlike the campaign fields is non-null.
 */
package com.alretia.data.model.referrals

data class InviteMemberRqEntity(
    val dni: String
)
