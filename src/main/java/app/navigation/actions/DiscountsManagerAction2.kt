/*
 * Opens the discounts manager route through the flow details view's onActivityResult with no extra
 * arguments. A null details view skips it.
 */
package app.navigation.actions

import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.jpm.R

class DiscountsManagerAction2 : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = app.lazy.FlowViewProvider(context).details ?: return

        view.onActivityResult(
            R.id.action_homeFragment_to_myDiscountsManagerActivity
        )
    }
}
