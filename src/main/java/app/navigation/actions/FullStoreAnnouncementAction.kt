/*
 * Shows the full store announcement: pauses the home router and removes this action from it,
 * records SEEN_FULL_STORE_ANNOUNCEMENT, then opens the general activity with the FULL_ANNOUNCEMENT
 * fragment.
 */
package app.navigation.actions

import app.lazy.NavigationContext
import app.lazy.PaymentViewProvider
import app.navigation.NavigationAction
import app.player.navigateToFragment
import com.alretia.jpm.R
import dialogs2.DialogCallback

class FullStoreAnnouncementAction : NavigationAction, DialogCallback {
    override fun navigate(context: NavigationContext) {
        val view = PaymentViewProvider(context).paymentView
        view?.let { home ->
            home.router().apply {
                setPaused(true)
                remove(this@FullStoreAnnouncementAction)
            }
            // The flag is written before the screen opens.
            home.interactor.putFlag("SEEN_FULL_STORE_ANNOUNCEMENT", true)
            home.navigateToFragment(
                R.id.action_homeFragment_to_general_activity, fragmentName = "FULL_ANNOUNCEMENT"
            )
        }
    }
}
