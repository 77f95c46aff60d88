/*
 * Gson model of one group account invitation: its id plus first and last name, read from
 * PascalCase keys.
 */
package com.alretia.data.model.msmyteam

import com.google.gson.annotations.SerializedName

data class MSInvitationGroupData(
    @SerializedName("GroupAccountInvitationId") val invitationId: Long?,
    @SerializedName("FirstName") val firstName: String? ="",
    @SerializedName("LastName") val lastName: String? = ""
)
