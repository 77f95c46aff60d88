/*
 * Handles a rejected DEC transfer push: it opens the wallet at the DEC activity and logs that the
 * push was opened.
 */
package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.lazy.NavigationContext
import app.player.openScreen
import app.player.sendEvent
import app.navigation.NavigationAction
import com.alretia.jpm.R

class DecRejectedAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = app.lazy.FlowViewProvider(context).presenter ?: return

        view.openScreen(R.id.action_homeFragment_to_walletActivity, ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.decActivity))
        // The event is sent after the screen opens, and both are skipped when the presenter is
        // null.
        view.sendEvent("transfer_dec_rejected_push_opened")
    }
}
