/*
 * Holds the parcelable payment-method entries to show and an optional disclaimer label.
 */
package app.parcel

data class WalletViewModel(
    val paymentMethods: List<ParcelableState>,
    val disclaimerLabel: String?
)
