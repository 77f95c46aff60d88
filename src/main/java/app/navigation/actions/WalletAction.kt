package app.navigation.actions

import app.player.openScreen
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.jpm.R
import app.arguments.ArgumentsBuilder

/**
 * Usa este Action cuando precises ir a la Wallet desde alguna de las notificaciones disponibles
 *
 * Agrega ArgumentsBuilder si es necesario
 *
 * @see co.NavigationAction
 */
class WalletAction(private val bundle: ArgumentsBuilder? = null) : NavigationAction {
    override fun navigate(context: NavigationContext) {
        FlowViewProvider(context).presenter?.apply {
            // bundle may be null, which is the default. It is handed to openScreen as is, with
            // nothing added here.
            openScreen(R.id.walletActivity, bundle)
        }
    }
}
