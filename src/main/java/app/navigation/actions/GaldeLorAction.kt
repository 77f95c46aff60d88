/*
 * Opens the GaldeLor screen from home, then logs the transfer-form notification tap event.
 */
package app.navigation.actions

import app.lazy.NavigationContext
import app.player.openScreen
import app.player.sendEvent
import app.navigation.NavigationAction
import com.alretia.jpm.R

class GaldeLorAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = app.lazy.FlowViewProvider(context).presenter ?: return

        view.openScreen(
                R.id.action_home_to_galdeLor
        )
        // The event is sent only after the screen opens, and never when the presenter is null.
        view.sendEvent("tap_transfer_form_notification")
    }
}
