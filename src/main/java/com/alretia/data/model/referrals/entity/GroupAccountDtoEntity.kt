package com.alretia.data.model.referrals.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable, and nothing here keeps membersAmount equal to the size of members.
 */
data class GroupAccountDtoEntity(
    @c_2("members_count")
    val membersAmount: Int?,
    val members: List<MemberGroupAccountDtoEntity>?
)
