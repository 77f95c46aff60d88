/*
 * Opens the discounts manager activity straight at the gift card detail fragment, passing the
 * constructor's gift card id as EXTRA_BUNDLE_BENEFIT_DETAIL_ID; without a flow presenter nothing
 * opens.
 */
package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import app.player.openScreen
import com.alretia.jpm.R

class GiftCardDetailAction(
    private val idGiftCard: String,
) : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = FlowViewProvider(context).presenter
        view?.openScreen(
            R.id.myDiscountsManagerActivity,
            ArgumentsBuilder()
                .putInt("START_DESTINATION_ID", R.id.appBenefitGiftCardDetailFragment)
                .putString("EXTRA_BUNDLE_BENEFIT_DETAIL_ID", idGiftCard)
        )
    }
}
