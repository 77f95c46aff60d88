package app.navigation.actions

import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import app.player.hasPreference
import app.player.openScreen
import app.player.sendEvent
import com.alretia.jpm.R
import app.build.FeatureFlag

class CaltaNixAction(private val caltaNixTapped: Boolean = false) : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = FlowViewProvider(context).presenter
        view?.let {
            if (it.hasPreference(FeatureFlag.IS_CENTURY_GAME_ACTIVE)) {
                // Both the event and the screen need the century game flag. The tap event is sent
                // first, and only when caltaNixTapped is true.
                if (caltaNixTapped)
                    it.sendEvent(
                        "century_game_push_notification_tapped"
                    )
                it.openScreen(R.id.action_homeFragment_to_caltaNixActivity)
            }
        }
    }
}
