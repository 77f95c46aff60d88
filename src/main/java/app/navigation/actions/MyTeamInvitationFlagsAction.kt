/*
 * Opens My PeldaVel through the home route, taking every argument from the constructor. This lets
 * the caller choose the start destination, the invitation details, whether the invitation group
 * shows and the redirect flag.
 */
package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.lazy.NavigationContext
import app.player.hasPreference
import app.player.openScreen
import app.navigation.NavigationAction
import com.alretia.jpm.R

/**
 * Every parameter except destinationId has a default, so each caller must pass destinationId,
 * which may be null.
 */
class MyTeamInvitationFlagsAction(
    private val firstName: String?=null,
    private val lastName: String?=null,
    private val invitationId: Long?=null,
    private val showInvitationGroup: Boolean=false,
    private val destinationId: Int?,
    private val redirectToInvite: Boolean=false
) : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = app.lazy.FlowViewProvider(context).presenter ?: return

        // Gated by IS_MY_TEAM_ACTIVE, like MyPeldavelAction2; a null presenter also returns early.
        if (view.hasPreference(FeatureFlag.IS_MY_TEAM_ACTIVE).not()) return

        // START_DESTINATION_ID goes through putSerializable, so a null destinationId passes as it
        // is. The names and invitation id also pass through unchanged when null.
        view.openScreen(
                R.id.action_home_to_myPeldaVel,
                ArgumentsBuilder()
                    .putSerializable("START_DESTINATION_ID", destinationId)

                        .putBoolean("SHOW_INVITATION_GROUP", showInvitationGroup)
                        .putString("NOTIFICATION_FIRST_NAME", firstName)
                        .putString("NOTIFICATION_LAST_NAME", lastName)
                        .putSerializable("INVITATION_ID", invitationId)
                        .putBoolean(" REDIRECT_TO_INVITE", redirectToInvite)
                )
    }
}
