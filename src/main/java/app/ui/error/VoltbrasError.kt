/*
 * Open dialog configuration with a top drawable, and with isPrimaryAlertDialog and isQrError both
 * true; GenericErrorDialog extends it. Unlike the singleton errors, this creator builds a new
 * VoltbrasError on every unparcel, so identity does not survive a round trip.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

open class VoltbrasError : ErrorDialogData(
    title = R.string.title_ec_error_qr,
    message = R.string.msg_ec_error_voltbras,
    cta = R.string.understood,
    drawablePosition = DrawablePosition.TOP,
    isPrimaryAlertDialog = true,
    isQrError = true
) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The placeholder int is what both this creator and GenericErrorDialog's creator read and
        // discard.
        out.writeInt(1)
    }

    class VoltbrasErrorCreator : Parcelable.Creator<VoltbrasError> {
        override fun createFromParcel(parcel: Parcel): VoltbrasError {
            parcel.readInt()
            // A new object is returned on each call because this class has no shared instance.
            return VoltbrasError()
        }

        override fun newArray(size: Int): Array<VoltbrasError?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoltbrasError> = VoltbrasErrorCreator()
    }
}
