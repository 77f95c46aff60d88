/*
 * Opens the security settings screen with START_DESTINATION_ID set to the change-password page, so
 * the user starts there; no preference is checked, and a null presenter skips it.
 */
package app.navigation.actions

import app.player.openScreen
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.jpm.R
import app.arguments.ArgumentsBuilder

class SecuritySettingsAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        FlowViewProvider(context).presenter?.apply {
            openScreen(
                R.id.securitySettingsActivity,
                ArgumentsBuilder()
                    .putInt("START_DESTINATION_ID", R.id.changePassword)
            )
        }
    }
}
