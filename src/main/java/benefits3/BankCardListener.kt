package benefits3

import app.screen.BaseNavigationView

/**
 * Told when a benefit card is tapped.
 */
interface BankCardListener : BaseNavigationView {
    fun onBenefitClicked(benefit: Benefit2, position: Int)
}
