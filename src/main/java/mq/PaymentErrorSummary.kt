/*
 * Describes one shared error dialog for a payment failure, with fixed title, message and button
 * texts. writeToParcel writes the int 1, and createFromParcel reads it back and returns the
 * existing instance.
 */
package mq

import android.os.Parcel
import android.os.Parcelable
import app.ui.error.ErrorDialogData
import com.alretia.jpm.R

class PaymentErrorSummary private constructor(): ErrorDialogData(
        titleRes = R.string.fentevo_error_title_payment,
        messageRes = R.string.fentevo_error_message,
        buttonTextRes = R.string.understood
    ) {
    companion object {

        @JvmField
        val instance = PaymentErrorSummary()

        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentErrorSummary> {
            override fun createFromParcel(parcel: Parcel): PaymentErrorSummary {
                // Consumes the written int so the parcel stays aligned; the value itself is not
                // checked.
                parcel.readInt()
                return instance
            }
            override fun newArray(size: Int) = arrayOfNulls<PaymentErrorSummary>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
