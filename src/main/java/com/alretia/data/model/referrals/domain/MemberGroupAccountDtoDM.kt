/*
 * Holds one group member's identity, membership start and current-month activity, all as strings
 * except the activity flag.
 */
package com.alretia.data.model.referrals.domain

data class MemberGroupAccountDtoDM(
    val firstName: String,
    val lastName: String,
    val email: String,
    val memberSince: String,
    val activeInCurrentMonth: Boolean,
    val dni: String,
    val data: String
)
