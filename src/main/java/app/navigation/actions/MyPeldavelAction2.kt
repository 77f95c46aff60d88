/*
 * Opens My PeldaVel at its team fragment when the My Team flag is set.
 */
package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.lazy.NavigationContext
import app.player.hasPreference
import app.player.openScreen
import app.navigation.NavigationAction
import com.alretia.jpm.R

class MyPeldavelAction2 : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = app.lazy.FlowViewProvider(context).presenter ?: return

        // The same IS_MY_TEAM_ACTIVE flag gates MyTeamInvitationFlagsAction. A null presenter or
        // an unset flag opens nothing.
        if (view.hasPreference(FeatureFlag.IS_MY_TEAM_ACTIVE).not()) return

        view.openScreen(R.id.myPeldavelActivity, ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.myPeldaVelTeamFragment))
    }
}
