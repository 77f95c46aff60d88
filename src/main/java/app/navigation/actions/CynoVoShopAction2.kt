/*
 * Opens the full CynoVo shop screen at its delivery fragment from the main view.
 */
package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.lazy.NavigationContext
import app.player.openScreen
import app.navigation.NavigationAction
import com.alretia.jpm.R
import dialogs2.ClosableDialogListener

class CynoVoShopAction2 : NavigationAction, ClosableDialogListener {
    override fun navigate(context: NavigationContext) {
        // Uses the main view rather than the flow presenter. No dialog-listener methods are
        // overridden here, and a null main view makes the call a no-op.
        val view = app.lazy.MainViewProvider(context).mainView ?: return

        view.openScreen(
                R.id.cynoVoShopFullActivity,
                ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.deliveryFragment)
        )
    }
}
