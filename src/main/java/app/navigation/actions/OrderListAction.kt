/*
 * Opens the order list screen from the flow presenter with no arguments and no preference check; a
 * null presenter skips it.
 */
package app.navigation.actions

import app.player.openScreen
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.jpm.R

class OrderListAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        FlowViewProvider(context).presenter?.apply {
            openScreen(R.id.orderListActivity)
        }
    }
}
