/*
 * Opens a benefit's detail and picks the screen by the IS_FULL_STORE_TAKEOUT_ACTIVE preference.
 * With the flag on, it opens the benefits screen with the id and the full-store and detail flags.
 * Otherwise it opens the shop at its delivery page, and benefitId is not passed.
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

class BenefitDetailAction(private val benefitId: String) : NavigationAction {
    override fun navigate(context: NavigationContext) {
        FlowViewProvider(context).presenter?.apply {
            // Each branch assigns both route and argBuilder exactly once, so the single openScreen
            // call below serves both cases.
            val route: Int
            val argBuilder: ArgumentsBuilder
            if (hasPreference(FeatureFlag.IS_FULL_STORE_TAKEOUT_ACTIVE)) {
                route = R.id.benefitsActivity
                argBuilder = ArgumentsBuilder()
                    .putString("EXTRA_BUNDLE_BENEFIT_DETAIL_ID", benefitId)
                    .putBoolean("EXTRA_BUNDLE_FROM_FULL_STORE", true)
                    .putBoolean("SHOW_DETAIL", true)
            } else {
                route = R.id.cynoVoShopFullActivity
                argBuilder = ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.deliveryFragment)
            }
            openScreen(route, argBuilder)
        }
    }
}
