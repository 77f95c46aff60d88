/*
 * Opens the security settings activity with no arguments and no start destination when a flow
 * presenter exists; otherwise nothing happens.
 */
package app.navigation.actions

import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import app.player.openScreen
import com.alretia.jpm.R

class SecuritySettingsAction2 : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = FlowViewProvider(context).presenter
        view?.openScreen(R.id.securitySettingsActivity)
    }
}
