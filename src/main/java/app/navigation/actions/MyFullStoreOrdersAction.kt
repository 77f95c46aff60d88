/*
 * Opens the full orders manager activity with no arguments when the flow presenter exists, and
 * otherwise does nothing.
 */
package app.navigation.actions

import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import app.player.openScreen
import com.alretia.jpm.R

class MyFullStoreOrdersAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view2 = FlowViewProvider(context).presenter
        view2?.openScreen(R.id.myFullOrdersManagerActivity)
    }
}
