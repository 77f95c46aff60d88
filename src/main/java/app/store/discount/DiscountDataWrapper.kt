package app.store.discount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The discount a gift-card or benefit detail opens with (EXTRA_BUNDLE_BENEFIT_DATA_WRAPPER): its id, campaign and code. */
@Parcelize
data class DiscountDataWrapper(val discountId: String, val campaign: String, val code: String? = null) : Parcelable
