/*
 * A parcelable error dialog for running out of CVV attempts, with a BACK_PRESSED action. The
 * private constructor leaves one shared instance. Parceling writes one marker int, and unparceling
 * returns that same instance rather than a copy.
 */
package app.common.enums

import android.os.Parcel
import android.os.Parcelable
import app.ui.error.ActionType
import app.ui.error.ErrorDialogData
import com.alretia.jpm.R

/**
 * Private, so code outside the class can only get the shared instance or the one CREATOR returns.
 */
class OutOfCvvErrorModal private constructor() : ErrorDialogData(
    R.string.title_error_payment_out_cvv,
    R.string.desciption_error_payment_out_cvv,
    R.string.txt_btn_card_rejected,
    actionType = ActionType.BACK_PRESSED
) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(REQUEST_CODE)
    }

    companion object {
        /**
         * This is declared before CREATOR, so it is already set when the creator returns it.
         */
        val instance: OutOfCvvErrorModal = OutOfCvvErrorModal()
        const val REQUEST_CODE = 1

        @JvmField
        val CREATOR: Parcelable.Creator<OutOfCvvErrorModal> = OutOfCvvModalCreator()
    }

    class OutOfCvvModalCreator : Parcelable.Creator<OutOfCvvErrorModal> {
        override fun createFromParcel(parcel: Parcel): OutOfCvvErrorModal {
            // Consume the marker written by writeToParcel; the singleton is always returned
            parcel.readInt()
            // Every unparcel yields the same object, so identity checks against instance hold
            // after a round trip.
            return instance
        }

        override fun newArray(size: Int): Array<OutOfCvvErrorModal?> {
            return arrayOfNulls(size)
        }
    }
}
