/*
 * Hides progress on the payment provider's wallet state, if any; it opens no screen.
 */
package app.navigation.actions

import app.lazy.NavigationContext
import app.lazy.PaymentViewProvider
import app.navigation.NavigationAction

class DismissGeneralFragmentAction : NavigationAction {

    override fun navigate(context: NavigationContext) {
        val view = PaymentViewProvider(context).walletState
        view?.hideProgress()
    }

}
