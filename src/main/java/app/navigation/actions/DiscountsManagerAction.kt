/*
 * Opens the discounts manager from the home fragment with START_DESTINATION_ID set to the
 * add-coupon-code page, so that page is the first one shown; no preference is checked.
 */
package app.navigation.actions

import app.player.openScreen
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.jpm.R
import app.arguments.ArgumentsBuilder

class DiscountsManagerAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        FlowViewProvider(context).presenter?.apply {
            openScreen(
                R.id.action_homeFragment_to_myDiscountsManagerActivity,
                ArgumentsBuilder()
                    .putInt("START_DESTINATION_ID", R.id.addCouponCodeFragment)
            )
        }
    }
}
