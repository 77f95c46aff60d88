/*
 * Opens the benefits home route from the flow presenter with no arguments, and does nothing if the
 * presenter is null.
 */
package app.navigation.actions

import app.lazy.NavigationContext
import app.player.openScreen
import app.navigation.NavigationAction
import com.alretia.jpm.R

class BenefitsHomeAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = app.lazy.FlowViewProvider(context).presenter ?: return
        view.openScreen(R.id.action_homeFragment_to_benefitsHomeFragment)
    }
}
