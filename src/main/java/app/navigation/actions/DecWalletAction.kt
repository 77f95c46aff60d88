/*
 * Opens the wallet activity from the home screen starting at the myDec destination; the arguments
 * are built before the presenter check, and nothing opens when the presenter is null.
 */
package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import app.player.openScreen
import com.alretia.jpm.R

class DecWalletAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val arguments = ArgumentsBuilder()
            .putInt("START_DESTINATION_ID", R.id.myDec)
        val view = FlowViewProvider(context).presenter
        view?.openScreen(
            R.id.action_homeFragment_to_walletActivity, arguments
        )
    }
}
