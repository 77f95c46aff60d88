/*
 * Opens the wallet with both REDIRECT_TO_DEC and GO_TO_ALIAS set. It uses boolean arguments rather
 * than the START_DESTINATION_ID that DecRejectedAction passes.
 */
package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.player.openScreen
import app.navigation.NavigationAction
import com.alretia.jpm.R

class DecWalletAction2 : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = FlowViewProvider(context).presenter ?: return

        // Nothing opens if the flow presenter is null.
        view.openScreen(
            R.id.action_homeFragment_to_walletActivity,
            ArgumentsBuilder().putBoolean("REDIRECT_TO_DEC", true).putBoolean("GO_TO_ALIAS", true)
        )
    }
}
