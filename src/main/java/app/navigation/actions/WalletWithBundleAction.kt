/*
 * Opens the wallet activity from the home screen with the arguments given at construction; the
 * bundle defaults to null and is passed as is, and a missing presenter opens nothing.
 */
package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import app.player.openScreen
import com.alretia.jpm.R

class WalletWithBundleAction(
    private val bundle: ArgumentsBuilder? = null
) : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view2 = FlowViewProvider(context).presenter
        view2?.openScreen(
            R.id.action_homeFragment_to_walletActivity,
            bundle
        )
    }
}
