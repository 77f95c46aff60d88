/*
 * Opens the BelraLio screen from the flow presenter, and does nothing when the presenter is null.
 */
package app.navigation.actions

import app.lazy.NavigationContext
import app.player.openScreen
import app.navigation.NavigationAction
import com.alretia.jpm.R

class BelraLioAction2 : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = app.lazy.FlowViewProvider(context).presenter ?: return
        view.openScreen(R.id.belraLioActivity)
    }
}
