/*
 * Opens the order list activity for a points-transfer notification, starting at the order detail
 * fragment with a toolbar and the notification's transfer data attached.
 */
package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import app.player.openScreen
import com.alretia.data.notifications.BelraLioNotification
import com.alretia.jpm.R

class BelraLioAction(private val notification: BelraLioNotification) : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = FlowViewProvider(context).presenter
        // Nothing opens when the flow presenter is null, and then the transfer data is not read
        // either, since a safe call skips its arguments.
        view?.openScreen(
            R.id.action_go_to_orderListActivity,
            ArgumentsBuilder().putInt(
                "START_DESTINATION_ID",
                R.id.orderDetailFragment
            ).putBoolean(
                "WITH_TOOL_BAR",
                true
            ).putParcelable(
                "PUSH_POINTS_TRANSFERRED",
                notification.srvClbPtsMoveData
            )
        )
    }
}
