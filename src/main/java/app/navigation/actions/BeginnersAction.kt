/*
 * Opens the beginners screen from the flow presenter, but only while the IS_BEGINNERS_ACTIVE
 * preference is set; with no presenter or the flag off, nothing happens.
 */
package app.navigation.actions

import app.player.hasPreference
import app.player.openScreen
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.jpm.R
import app.build.FeatureFlag

class BeginnersAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        FlowViewProvider(context).presenter?.apply {
            if (hasPreference(FeatureFlag.IS_BEGINNERS_ACTIVE)) {
                openScreen(R.id.beginnersActivity)
            }
        }
    }
}
