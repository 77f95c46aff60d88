/*
 * Parcelable payment details that can be converted into a PaymentInfo.
 */
package app.payment.model

import android.os.Parcelable
import app.dialog.PaymentInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class ObmeZaPaymentInfo(
    val transactionId: Long,
    val totalAmount: Float,
    val businessAddress: String,
    val withIsRedemption: Boolean = false,
    val isCheckOut: Boolean = true,
) : Parcelable {

    /**
     * Passes all five fields positionally in declaration order; unset flags arrive as redemption
     * false and checkout true.
     */
    fun toPaymentData() = PaymentInfo(
        transactionId,
        totalAmount,
        businessAddress,
        withIsRedemption,
        isCheckOut,
    )
}
