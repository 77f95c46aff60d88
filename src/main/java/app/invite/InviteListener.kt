package app.invite

import app.screen.BaseNavigationView

/**
 * What the team invitations list reports: a tap on an invitation, and reaching its last row to
 * load more.
 */
interface InviteListener : BaseNavigationView {
    fun onLoadMore()
    fun onInvitationClicked(invitationId: Long, firstName: String, position: Int)
}
