/*
 * Opens the wallet activity from the home screen with no start destination or arguments; nothing
 * opens when the flow presenter is null.
 */
package app.navigation.actions

import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import app.player.openScreen
import com.alretia.jpm.R

class WalletAction2() : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val provider = FlowViewProvider(context)
        provider.presenter?.let {
            it.openScreen(
                R.id.action_homeFragment_to_walletActivity
            )
        }
    }

}
