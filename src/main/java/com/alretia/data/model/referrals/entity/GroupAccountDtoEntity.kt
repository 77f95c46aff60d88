/*
 * Gson-mapped group payload pairing the "members_count" value with a nullable member list.
 */
package com.alretia.data.model.referrals.entity

import com.google.gson.annotations.SerializedName

data class GroupAccountDtoEntity(
    @SerializedName("members_count")
    val membersAmount: Int?,
    val members: List<MemberGroupAccountDtoEntity>?
)
