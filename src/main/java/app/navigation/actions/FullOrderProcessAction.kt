/*
 * Opens the pending orders activity for a full order process notification, passing the
 * notification's order id under ORDER_ID_TAG.
 */
package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.lazy.MainViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import app.player.openScreen
import com.alretia.data.notifications.FullOrderProcessNotification
import com.alretia.jpm.R

class FullOrderProcessAction(private val notification: FullOrderProcessNotification) : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = MainViewProvider(context).mainView
        // The order id is read only when mainView is non-null, as the safe call skips argument
        // evaluation.
        view?.openScreen(
            R.id.fullPendingOrdersActivity,
            ArgumentsBuilder().putString(
                "ORDER_ID_TAG",
                notification.data.orderId
            )
        )
    }
}
