/*
 * Parcelable payment details; by default redemption is off and checkout is on.
 */
package app.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FentevoPaymentInfo(val transactionId: Long, val totalAmount: Float, val businessAddress: String, val withIsRedemption: Boolean = false, val isCheckOut: Boolean = true) :
        Parcelable
