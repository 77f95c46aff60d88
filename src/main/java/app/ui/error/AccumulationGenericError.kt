/*
 * Holds one shared ErrorDialogData with a fixed title, message, button, analytics event and
 * close-view action. Because the constructor is private, instance is the only object. Parcelling
 * writes one placeholder int, and unparcelling consumes it and returns instance, so object
 * identity survives a parcel round trip.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

class AccumulationGenericError private constructor() : ErrorDialogData(
    titleRes = R.string.accumulation_error_generic_title,
    messageRes = R.string.accumulation_error_generic_description_2,
    buttonTextRes = R.string.understood,
    analyticsEvent = "pts_error_qr",
    actionBack = ActionType.CLOSE_VIEW,
) {
    companion object {
        @JvmField
        val instance: AccumulationGenericError = AccumulationGenericError()

        @JvmField
        val CREATOR: Parcelable.Creator<AccumulationGenericError> =
            AccumulationGenericErrorCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The value is never interpreted. createFromParcel reads it back only to consume these
        // four bytes and keep the parcel position aligned.
        out.writeInt(1)
    }

    class AccumulationGenericErrorCreator : Parcelable.Creator<AccumulationGenericError> {
        override fun createFromParcel(parcel: Parcel): AccumulationGenericError {
            parcel.readInt()
            return instance
        }

        override fun newArray(size: Int): Array<AccumulationGenericError?> = arrayOfNulls(size)
    }
}
