/*
 * Moves from the home fragment to the LordaZo screen only while the IS_BIKE_POINT_ACTIVE
 * preference is set; otherwise, or without a flow presenter, nothing happens.
 */
package app.navigation.actions

import app.player.hasPreference
import app.player.openScreen
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.jpm.R
import app.build.FeatureFlag

class LordaZoAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        FlowViewProvider(context).presenter?.apply {
            if (hasPreference(FeatureFlag.IS_BIKE_POINT_ACTIVE)) {
                openScreen(R.id.action_homeFragment_to_lordaZoActivity)
            }
        }
    }
}
