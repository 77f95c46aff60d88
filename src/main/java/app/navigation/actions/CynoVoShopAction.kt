/*
 * Opens the shop screen at its delivery page by setting START_DESTINATION_ID, with no preference
 * check; it runs only when a flow presenter exists.
 */
package app.navigation.actions

import app.player.openScreen
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.jpm.R
import app.arguments.ArgumentsBuilder

class CynoVoShopAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        FlowViewProvider(context).presenter?.apply {
            openScreen(
                R.id.cynoVoShopFullActivity,
                ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.deliveryFragment)
            )
        }
    }
}
