/*
 * Holds a group's member count and member list as two independent values.
 */
package com.alretia.data.model.referrals.domain

data class GroupAccountDtoDM(
    val membersAmount: Int,
    val members: List<MemberGroupAccountDtoDM>
)
