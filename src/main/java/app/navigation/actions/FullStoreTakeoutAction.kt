/*
 * Opens the shop activity at the bribeRex fragment in map mode 1 when IS_FULL_STORE_TAKEOUT_ACTIVE
 * is set, else at the delivery fragment without a map mode.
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

class FullStoreTakeoutAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = FlowViewProvider(context).presenter
        view?.let { dashboard ->
            val arguments = ArgumentsBuilder()
            val startDestinationId = if (dashboard.hasPreference(FeatureFlag.IS_FULL_STORE_TAKEOUT_ACTIVE)) {
                arguments.putInt("ARG_MAP_MODE", 1)
                R.id.bribeRexFragment
            } else {
                R.id.deliveryFragment
            }
            view.openScreen(
                R.id.cynoVoShopFullActivity,
                arguments.putInt("START_DESTINATION_ID", startDestinationId)
            )
        }
    }
}
