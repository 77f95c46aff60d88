/*
 * Error dialog built from a single text, with all three resource ids set to zero. It is parceled
 * by hand as just that string.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable

@Suppress("ParcelizeModifier")
class MessageError(
    val message: String
) : ErrorDialogData(
    titleRes = 0,
    messageRes = 0,
    buttonTextRes = 0
) {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageError> {
            // writeToParcel always writes the non-null message, so the !! holds for parcels that
            // this class produced.
            override fun createFromParcel(parcel: Parcel) = MessageError(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<MessageError>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
    }
}
