/*
 * Opens the wallet screen by its screen id from the main view, not through the home route. A null
 * main view skips it.
 */
package app.navigation.actions

import app.lazy.NavigationContext
import app.player.openScreen
import app.navigation.NavigationAction
import com.alretia.jpm.R

class WalletAction3 : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = app.lazy.MainViewProvider(context).mainView ?: return
        view.openScreen(R.id.walletActivity)
    }
}
