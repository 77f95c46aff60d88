/*
 * Opens the charging station screen only when the presenter has the charging-station feature flag
 * set.
 */
package app.navigation.actions

import app.build.FeatureFlag
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.player.hasPreference
import app.player.openScreen
import app.navigation.NavigationAction
import com.alretia.jpm.R

class ChargingStationAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = FlowViewProvider(context).presenter ?: return

        // A null presenter or an unset flag ends the call before any screen opens.
        if (view.hasPreference(FeatureFlag.IS_CHARGING_STATION_ACTIVE).not()) return

        view.openScreen(R.id.chargingStationActivity)
    }
}
