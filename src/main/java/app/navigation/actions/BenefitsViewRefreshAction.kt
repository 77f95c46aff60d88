/*
 * Asks the main view's presenter helper to open the coupon list; any null link in the chain skips
 * it.
 */
package app.navigation.actions

import app.lazy.NavigationContext
import app.navigation.NavigationAction

class BenefitsViewRefreshAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        app.lazy.MainViewProvider(context).mainView?.view2?.presenterHelper?.openCouponsList()
    }
}
