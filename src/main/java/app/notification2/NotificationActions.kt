package app.notification2

import app.screen.BaseNavigationView

/**
 * What the notification centre's list reports to its presenter: the end of the list reached, a
 * notification read or opened, and the taps on each category's buttons.
 */
interface NotificationActions : BaseNavigationView {
    fun onLoadMore()
    fun onStart2()
    fun trackMarketingView(idInbox: String?)
    fun openDeepLink(url: String)
    fun openWallet()
    fun openDiscounts(genericData: String)
    fun closeOverlay()
    fun dismissDialog()
    fun onYearSummaryClick()
}
