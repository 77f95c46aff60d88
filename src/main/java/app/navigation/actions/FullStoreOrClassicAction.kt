/*
 * Picks between the full store manager activity and the classic shop activity by the
 * IS_FULL_STORE_TAKEOUT_ACTIVE preference, then opens it through the flow presenter.
 */
package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import app.player.hasPreference
import app.player.openScreen
import com.alretia.jpm.R
import app.build.FeatureFlag

class FullStoreOrClassicAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = FlowViewProvider(context).presenter
        view?.let { dashboard ->
            var arguments: ArgumentsBuilder? = null
            // startDestinationId holds the activity to open: with the flag set, the manager
            // activity with null arguments; otherwise the shop activity starting at delivery.
            val startDestinationId = if (dashboard.hasPreference(FeatureFlag.IS_FULL_STORE_TAKEOUT_ACTIVE)) {
                R.id.fullStoreManagerActivity
            } else {
                arguments = ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.deliveryFragment)
                R.id.cynoVoShopFullActivity
            }
            view.openScreen(startDestinationId, arguments)
        }
    }
}
