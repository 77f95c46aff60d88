/*
 * Opens the order list and passes fromNotification under the FROM_PL_NOTIFICATION12 key, unless
 * the action was built with suppressed set to true.
 */
package app.navigation.actions

import app.player.openScreen
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.jpm.R
import app.arguments.ArgumentsBuilder

class OrderListNotificationAction(
    private val fromNotification: Boolean = false,
    private val suppressed: Boolean = false
) : NavigationAction {
    override fun navigate(context: NavigationContext) {
        // With suppressed true, navigate does nothing, not even the presenter lookup. Both
        // parameters default to false, which gives an open with the flag false.
        if (!suppressed) {
            FlowViewProvider(context).presenter?.apply {
                openScreen(
                    R.id.action_go_to_orderListActivity,
                    ArgumentsBuilder().putBoolean(
                        "FROM_PL_NOTIFICATION12",
                        fromNotification
                    )
                )
            }
        }
    }
}
