/*
 * Opens the marketplace from home when the marketplace flag is set, logging an access event first.
 */
package app.navigation.actions

import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.lazy.PaymentViewProvider
import app.player.hasPreference
import app.player.openScreen
import app.player.sendEvent
import app.build.FeatureFlag
import app.store.StoreOrderView
import app.navigation.NavigationAction
import com.alretia.jpm.R

class MarketplaceHomeAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = FlowViewProvider(context).presenter ?: return
        // With the flag off, a payment view that is a StoreOrderView has setRefreshing(false)
        // called before returning. Any other or null payment view is left untouched.
        if (!view.hasPreference(FeatureFlag.IS_MARKETPLACE_APP_ACTIVE)) {
            (PaymentViewProvider(context).paymentView as? StoreOrderView)?.setRefreshing(false)
            return
        }

        // The event is sent before the screen opens, and only on the flag-set path.
        view.sendEvent("marketplace_access_home")
        view.openScreen(R.id.action_home_to_marketplaceActivity)
    }
}
