/*
 * Describes one shared error dialog for a cancelled operation, using fixed title, message and
 * button texts with the text placed at the top. Parcelling writes the int 1, and unparcelling
 * consumes that int and returns the same shared instance.
 */
package mq

import android.os.Parcel
import android.os.Parcelable
import app.ui.error.DialogPosition
import app.ui.error.ErrorDialogData
import com.alretia.jpm.R

class CancelledErrorSummary private constructor(): ErrorDialogData(
        titleRes = R.string.txt_title_error_cancelled,
        messageRes = R.string.txt_subtitle_error_cancelled,
        buttonTextRes = R.string.understood,
        messageGravity = DialogPosition.TOP
    ) {
    companion object {

        @JvmField
        val instance = CancelledErrorSummary()

        @JvmField
        val CREATOR = object : Parcelable.Creator<CancelledErrorSummary> {
            override fun createFromParcel(parcel: Parcel): CancelledErrorSummary {
                // The int is read only to keep the parcel position aligned with writeToParcel; its
                // value is ignored.
                parcel.readInt()
                return instance
            }
            override fun newArray(size: Int) = arrayOfNulls<CancelledErrorSummary>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
