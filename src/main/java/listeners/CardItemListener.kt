package listeners

import app.screen.BaseNavigationView

/**
 * What the payment methods list reports: the tap on its "add payment method" row.
 */
interface CardItemListener : BaseNavigationView {
    fun onAddPaymentMethodClicked()
}
