package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.player.hasPreference
import app.player.openScreen
import app.navigation.NavigationAction
import com.alretia.jpm.R

class MyTeamInvitationAction(private val firstName: String?, private val lastName: String?, private val invitationId: Long?) : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = FlowViewProvider(context).presenter ?: return

        // Shares the My Team flag with the other PeldaVel actions.
        if (! view.hasPreference(FeatureFlag.IS_MY_TEAM_ACTIVE)) return

        // Opens My PeldaVel at the team fragment with the invitation group shown; names and id
        // may be null and pass through as they are.
        view.openScreen(
                R.id.action_home_to_myPeldaVel,
                ArgumentsBuilder()
                        .putInt("START_DESTINATION_ID", R.id.myPeldaVelTeamFragment)
                        .putBoolean("SHOW_INVITATION_GROUP", true)
                        .putString("NOTIFICATION_FIRST_NAME", firstName)
                        .putString("NOTIFICATION_LAST_NAME", lastName)
                        .putSerializable("INVITATION_ID", invitationId)
        )
    }
}
