/*
 * Opens the referral home activity with no arguments through the flow presenter; a null presenter
 * means nothing opens.
 */
package app.navigation.actions

import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import app.player.openScreen
import com.alretia.jpm.R

class ReferralAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = FlowViewProvider(context).presenter
        view?.openScreen(R.id.referralHomeActivity)
    }
}
