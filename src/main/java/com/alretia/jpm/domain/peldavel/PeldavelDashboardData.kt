/*
 * Holds, in values set once at construction, the four results that the dashboard load zips
 * together.
 */
package com.alretia.jpm.domain.peldavel

import com.alretia.data.model.referrals.domain.GroupTeamDM
import com.alretia.data.model.serviclubfeed.domian.MsPromotionsRsDm

class PeldavelDashboardData constructor(
    val userPoints: Int,
    val response: MsPromotionsRsDm,
    val infoGroupTeam: GroupTeamDM,
    val expiredPoints: ArrayList<Any>,
)
