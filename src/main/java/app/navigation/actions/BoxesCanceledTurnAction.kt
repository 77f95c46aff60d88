/*
 * Shows a confirm dialog for a cancelled boxes turn and, from the dialog's callback, opens the
 * boxes manager at its start-booking screen.
 */
package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.lazy.MainViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import app.player.openScreen
import com.alretia.data.notifications.BoxesCanceledTurnNotification
import com.alretia.jpm.R

class BoxesCanceledTurnAction(
    private val notification: BoxesCanceledTurnNotification,
    private val useRawMessage: Boolean,
) : NavigationAction {

    override fun navigate(context: NavigationContext) {
        val view = MainViewProvider(context)
        // With useRawMessage the notification message is shown, else the turn date; a null in
        // either case becomes an empty string before the dialog gets it.
        val message = if (useRawMessage) {
            notification.message
        } else {
            notification.data.date ?: ""
        }
        view.mainSession?.showConfirmDialog(message ?: "") {
            view.mainView?.openScreen(
                R.id.boxesManagerActivity,
                ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.boxesStartBooking)
            )
        }
    }
}
