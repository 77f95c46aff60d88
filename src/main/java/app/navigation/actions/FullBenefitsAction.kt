/*
 * Opens the shop activity, choosing its start destination from the IS_FULL_STORE_TAKEOUT_ACTIVE
 * preference; nothing happens without a flow presenter.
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

class FullBenefitsAction : NavigationAction {

    override fun navigate(context: NavigationContext) {
        val viewProvider = FlowViewProvider(context).presenter
        viewProvider?.let { dashboard ->
            val startDestinationId = if (dashboard.hasPreference(FeatureFlag.IS_FULL_STORE_TAKEOUT_ACTIVE)) {
                R.id.fullBenefitsFragment
            } else {
                R.id.deliveryFragment
            }
            viewProvider.openScreen(
                R.id.cynoVoShopFullActivity,
                ArgumentsBuilder()
                    .putInt("START_DESTINATION_ID", startDestinationId)
            )
        }
    }
}
