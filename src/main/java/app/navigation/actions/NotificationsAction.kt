/*
 * Opens the notifications screen from home through the flow presenter with no arguments; a missing
 * presenter makes navigate do nothing.
 */
package app.navigation.actions

import app.player.openScreen
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.jpm.R

class NotificationsAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        FlowViewProvider(context).presenter?.apply {
            openScreen(R.id.action_home_to_notifications)
        }
    }
}
