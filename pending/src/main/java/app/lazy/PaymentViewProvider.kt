package app.lazy

import app.home.HomePresenter
import app.home.HomeView

/**
 * Values are resolved once, on first access. They are null when context is not a MainScreen or
 * HomePresenter respectively.
 */
class PaymentViewProvider(
    private val context: NavigationContext
) {

    private val walletSource = lazy { (context as? MainScreen)?.router() }

    private val walletState = lazy { (context as? MainScreen)?.analyticsTracker() }

    private val paymentView = lazy { context as? HomePresenter }

    private val paymentSession = lazy { if (context is HomePresenter) context.view as HomeView? else null }

    fun getWalletState() = walletState.value

    fun getWalletSource() = walletSource.value

    fun getPaymentView() = paymentView.value
}
