/*
 * Single fixed dialog configuration with a top drawable, and with isPrimaryAlertDialog and
 * isQrError both true. The private constructor makes instance the only object. A parcel round trip
 * writes one placeholder int, reads it back and returns instance, so the same object comes out
 * that went in.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

class QrConnectorSessionError private constructor() : ErrorDialogData(
    title = R.string.title_error_qr_connector_has_ongoing_session,
    message = R.string.msg_error_qr_connector_has_ongoing_session,
    cta = R.string.understood,
    drawablePosition = DrawablePosition.TOP,
    isPrimaryAlertDialog = true,
    isQrError = true
) {
    companion object {
        @JvmField
        val instance: QrConnectorSessionError = QrConnectorSessionError()

        @JvmField
        val CREATOR: Parcelable.Creator<QrConnectorSessionError> =
            QrConnectorSessionErrorCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The written value is arbitrary. Only its presence matters, because createFromParcel
        // reads one int.
        out.writeInt(1)
    }

    class QrConnectorSessionErrorCreator : Parcelable.Creator<QrConnectorSessionError> {
        override fun createFromParcel(parcel: Parcel): QrConnectorSessionError {
            // The discarded read keeps the parcel position matched to writeToParcel before
            // returning the shared instance.
            parcel.readInt()
            return instance
        }

        override fun newArray(size: Int): Array<QrConnectorSessionError?> = arrayOfNulls(size)
    }
}
