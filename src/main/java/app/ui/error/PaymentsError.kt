/*
 * Fixed dialog with title, message, button and close-view action; the private constructor makes
 * instance the only object. Parcelling writes a single int that the creator reads and discards,
 * and the creator returns instance.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

class PaymentsError private constructor() : ErrorDialogData(
    title = R.string.pl_payments_error_title,
    message = R.string.fentevo_error_message,
    cta = R.string.understood,
    actionType = ActionType.CLOSE_VIEW
) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // The value 1 is never checked. It only gives createFromParcel something to consume.
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val instance = PaymentsError()

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentsError> = PaymentsErrorCreator()
    }

    class PaymentsErrorCreator : Parcelable.Creator<PaymentsError> {
        override fun createFromParcel(parcel: Parcel): PaymentsError {
            // Consumes exactly the one int that writeToParcel wrote, then hands back the shared
            // instance.
            parcel.readInt()
            return instance
        }

        override fun newArray(size: Int): Array<PaymentsError?> {
            return arrayOfNulls(size)
        }
    }
}
