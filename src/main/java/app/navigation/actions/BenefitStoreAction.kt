/*
 * Opens the shop screen and picks its start page by the IS_FULL_STORE_TAKEOUT_ACTIVE preference.
 * With the flag on, it starts at the benefit detail page with the STORE view type and the id.
 * Otherwise it starts at the delivery page without the id.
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

class BenefitStoreAction(private val benefitId: String) : NavigationAction {
    override fun navigate(context: NavigationContext) {
        FlowViewProvider(context).presenter?.apply {
            val args = ArgumentsBuilder()
            val destination: Int
            if (hasPreference(FeatureFlag.IS_FULL_STORE_TAKEOUT_ACTIVE)) {
                destination = R.id.cynoVoBenefitDetailFragment
                args.putString("EXTRA_BUNDLE_VIEW_TYPE", "STORE")
                    .putString("EXTRA_BUNDLE_BENEFIT_ID", benefitId)
            } else destination = R.id.deliveryFragment
            // START_DESTINATION_ID is added last, to the same builder that may already hold the
            // store extras.
            openScreen(
                R.id.cynoVoShopFullActivity,
                args.putInt("START_DESTINATION_ID", destination)
            )
        }
    }
}
