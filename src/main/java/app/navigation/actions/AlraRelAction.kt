/*
 * Opens the alrarel activity from the home screen, but only when the flow presenter exists and its
 * IS_FULL_WORK_ACTIVE preference is set; otherwise the call does nothing.
 */
package app.navigation.actions

import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import app.player.hasPreference
import app.player.openScreen
import com.alretia.jpm.R
import app.build.FeatureFlag

class AlraRelAction() : NavigationAction {

    override fun navigate(context: NavigationContext) {
        val viewProvider = FlowViewProvider(context).presenter
        viewProvider?.let {
            if (it.hasPreference(FeatureFlag.IS_FULL_WORK_ACTIVE)) {
                viewProvider.openScreen(
                    R.id.action_homeFragment_to_alrarelActivity2,
                )
            }
        }
    }

}
