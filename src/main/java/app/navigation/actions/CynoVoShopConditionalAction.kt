/*
 * Opens the shop screen, and the IS_FULL_STORE_TAKEOUT_ACTIVE preference decides which arguments
 * it receives.
 */
package app.navigation.actions

import app.player.hasPreference
import app.player.openScreen
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.jpm.R
import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag

class CynoVoShopConditionalAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        FlowViewProvider(context).presenter?.apply {
            openScreen(
                R.id.cynoVoShopFullActivity,
                if (hasPreference(FeatureFlag.IS_FULL_STORE_TAKEOUT_ACTIVE)) {
                    // With the flag on, only the STORE view type is passed, and no
                    // START_DESTINATION_ID is set.
                    ArgumentsBuilder()
                        .putString("EXTRA_BUNDLE_VIEW_TYPE", "STORE")
                } else {
                    // With the flag off, it uses the same delivery start page that
                    // CynoVoShopAction always passes.
                    ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.deliveryFragment)
                }
            )
        }
    }
}
