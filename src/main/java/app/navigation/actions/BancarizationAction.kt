/*
 * Handles the card due-date step. With the account source paused and this action removed from it,
 * it shows the card prompt built from bm. Nothing runs, not even the prompt, when the account
 * source is null.
 */
package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.lazy.NavigationContext
import app.player.openScreen
import app.player.sendEvent
import app.wallet2.BancarizationDueDateManager
import app.navigation.NavigationAction
import com.alretia.jpm.R
import dialogs2.DialogListener

class BancarizationAction(private val bm: BancarizationDueDateManager) : NavigationAction, DialogListener {
    override fun navigate(context: NavigationContext) {
        val view = app.lazy.MainViewProvider(context)

        view.accountSource?.run {
            setPaused(true)

            remove(this@BancarizationAction)

            view.mainSession?.showCardPrompt(bm, {
                // On the first callback, pauseFor(3) runs before the tap event is sent and the
                // wallet opens with REDIRECT_TO_ADD_CARD set. The second callback calls resume()
                // instead.
                pauseFor(3)

                view.mainView?.sendEvent("bancarization_dialog_tap_action")

                view.mainView?.openScreen(R.id.action_homeFragment_to_walletActivity, ArgumentsBuilder().putBoolean("REDIRECT_TO_ADD_CARD", true))
            }, {
                resume()
            })
        }
    }
}
