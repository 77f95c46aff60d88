/*
 * A fixed cancelled-error dialog held as one DialogConfig object, with IRR_ERROR status, a FINISH
 * action and the message at the top. Parcelling writes one int, and reading returns this same
 * object.
 */
package app.dialog

import android.os.Parcel
import android.os.Parcelable

import app.ui.error.DialogPosition

import com.alretia.jpm.R

object CancelledError : DialogConfig(
    titleRes = R.string.txt_title_error_cancelled,
    buttonRes = R.string.understood,
    messageRes = R.string.txt_subtitle_error_cancelled,
    action = DialogAction.FINISH,
    status = DialogStatus.IRR_ERROR,
    messageGravity = DialogPosition.TOP
) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CancelledError> = ParcelCreator()

    private class ParcelCreator : Parcelable.Creator<CancelledError> {
        override fun createFromParcel(`in`: Parcel): CancelledError {
            // Consumes the int written by writeToParcel so the parcel stays aligned; no state
            // needs rebuilding.
            `in`.readInt()
            return CancelledError
        }

        override fun newArray(size: Int): Array<CancelledError?> = arrayOfNulls(size)
    }
}
