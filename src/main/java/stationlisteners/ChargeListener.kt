package stationlisteners

import app.screen.BaseNavigationView

/**
 * What the rows of a station's detail report back: the tap on the store's booking.
 */
interface ChargeListener : BaseNavigationView {
    fun onFullStoreClicked()
}
