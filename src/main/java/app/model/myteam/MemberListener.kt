package app.model.myteam

import app.screen.BaseNavigationView

/** What the team detail's member rows report back: another member's transfer tapped, the user's own leave tapped. */
interface MemberListener : BaseNavigationView {
    fun onMemberSelected(member: MyTeamMemberItem)
    fun onLeaveGroupClick()
}
