/*
 * Opens the order list screen from the flow presenter, with no arguments and no feature-flag
 * check.
 */
package app.navigation.actions

import app.lazy.NavigationContext
import app.player.openScreen
import app.navigation.NavigationAction
import com.alretia.jpm.R

class OrderListAction2 : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = app.lazy.FlowViewProvider(context).presenter ?: return

        view.openScreen(R.id.orderListActivity)
    }
}
