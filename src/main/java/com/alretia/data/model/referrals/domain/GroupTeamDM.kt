/*
 * Bundles optional team and objective data with status flags; the three var properties can be
 * changed after construction.
 */
package com.alretia.data.model.referrals.domain

data class GroupTeamDM(
    val infoTeam: GroupAccountDtoDM? = null,
    var infoObjectives: List<ObjectiveDtoDM>? = null,
    val errorMyTeam: Boolean = false,
    var userHasGroup: Boolean = true,
    var userSentInvitation: Boolean = false
) {
    companion object {
        /**
         * Returns the same values as the constructor defaults: no team or objective data, no
         * error, a group assumed, and no invitation sent.
         */
        fun default(): GroupTeamDM {
            return GroupTeamDM(
                infoTeam = null,
                infoObjectives = null,
                errorMyTeam = false,
                userHasGroup = true,
                userSentInvitation = false
            )
        }
    }
}
