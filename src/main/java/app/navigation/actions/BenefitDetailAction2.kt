/*
 * Opens the shop activity in BOXES view directly at the benefit detail fragment, passing the
 * benefit id given at construction; nothing happens without a flow presenter.
 */
package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import app.player.openScreen
import com.alretia.jpm.R

class BenefitDetailAction2(
    private val idBenefit: String
) : NavigationAction {
    override fun navigate(context: NavigationContext) {
        // idBenefit is passed unchanged as EXTRA_BUNDLE_BENEFIT_ID.
        FlowViewProvider(context).presenter?.openScreen(
            R.id.cynoVoShopFullActivity,
            ArgumentsBuilder()
                .putString("EXTRA_BUNDLE_VIEW_TYPE", "BOXES")
                .putString("EXTRA_BUNDLE_BENEFIT_ID", idBenefit)
                .putInt("START_DESTINATION_ID", R.id.cynoVoBenefitDetailFragment)
        )
    }
}
