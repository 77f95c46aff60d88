package wallet2

import app.screen.BaseNavigationView

/**
 * Taps on the profile list's wallet, orders and club rows and the request to refresh the digital
 * account's balance; the presenter that handles them is the list adapter's navigation view.
 */
interface ItemClickListener : BaseNavigationView {
    fun onWalletClicked()
    fun onOrdersClicked()
    fun onPeldavelClicked()
    fun refreshDecBalance()
}
