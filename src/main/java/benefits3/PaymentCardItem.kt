package benefits3

import app.screen.BaseNavigationView

/**
 * Told about a benefits carousel: a card tapped or shown, or "see all" tapped.
 */
interface PaymentCardItem : BaseNavigationView {
    fun onBenefitCardClicked(benefit: Benefit2, position: Int)
    fun onBenefitViewed(bf: Benefit2, position: Int)
    fun onCarouselClicked(carousel: BenefitsScreenState)
}
