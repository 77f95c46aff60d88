/*
 * Lazily reads the router and analytics tracker of a MainScreen context and exposes the context
 * itself when it is a HomePresenter, yielding null for any other type.
 */
package app.lazy

import app.home.HomePresenter
import app.home.HomeView

class PaymentViewProvider(
    private val context: NavigationContext
) {

    private val walletSourceLazy = lazy { (context as? MainScreen)?.router() }

    private val walletStateLazy = lazy { (context as? MainScreen)?.analyticsTracker() }

    private val paymentViewLazy = lazy { context as? HomePresenter }

    private val paymentSession = lazy { if (context is HomePresenter) context.view2 as HomeView? else null }

    val walletState get() = walletStateLazy.value

    val walletSource get() = walletSourceLazy.value

    val paymentView get() = paymentViewLazy.value
}
