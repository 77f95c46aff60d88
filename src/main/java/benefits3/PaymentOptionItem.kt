package benefits3

import app.screen.BaseNavigationView

/**
 * Told when the marketplace row of the benefits catalogue is tapped.
 */
interface PaymentOptionItem : BaseNavigationView {
    fun onMarketplaceClicked()
}
