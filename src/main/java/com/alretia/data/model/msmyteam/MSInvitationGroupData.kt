package com.alretia.data.model.msmyteam

import com.google.gson.annotations.SerializedName as c_2

/**
 * The names default to an empty string only when omitted. An explicit null is still accepted.
 */
data class MSInvitationGroupData(
    @c_2("GroupAccountInvitationId") val invitationId: Long?,
    @c_2("FirstName") val firstName: String? ="",
    @c_2("LastName") val lastName: String? = ""
)
