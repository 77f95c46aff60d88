package app.myteam.listeners

import app.screen.BaseNavigationView

/**
 * What the points club home's cards report: "see all" on the activities card and a tap on the team
 * card.
 */
interface PeldavelListener : BaseNavigationView {
    fun onMovementsClicked()
    fun onMyTeamClicked()
}
