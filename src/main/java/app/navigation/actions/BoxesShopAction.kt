/*
 * Opens the shop activity with EXTRA_BUNDLE_VIEW_TYPE set to BOXES and no START_DESTINATION_ID
 * argument; nothing opens without a flow presenter.
 */
package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import app.player.openScreen
import com.alretia.jpm.R

class BoxesShopAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = FlowViewProvider(context).presenter
        view?.openScreen(
            R.id.cynoVoShopFullActivity,
            ArgumentsBuilder().putString("EXTRA_BUNDLE_VIEW_TYPE", "BOXES")
        )
    }
}
