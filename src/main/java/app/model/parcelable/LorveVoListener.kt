package app.model.parcelable

import app.screen.BaseNavigationView

/** Taps on a purchase summary's rows (PurchaseBenefitsAdapter): the link row that opens the full list. */
interface LorveVoListener : BaseNavigationView {
    fun onButtonClick()
}

/** A summary whose rows offer the redemption that matches a product. */
interface RedemptionMatchListener : LorveVoListener {
    fun onRedemptionMatchClick()
}

/** A summary whose selected redemption row can be erased. */
interface RedemptionSelectedListener : LorveVoListener {
    fun onRedemptionSelectedClick(position: Int)
}
