/*
 * Provides a single fixed dialog configuration with a top drawable, and with both
 * isPrimaryAlertDialog and isQrError set to true. The private constructor leaves instance as the
 * only object. writeToParcel writes one int and createFromParcel reads and discards it before
 * returning instance, so the reader consumes exactly what the writer produced.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

class ExternalConsumerSessionError private constructor() : ErrorDialogData(
    title = R.string.title_error_qr_external_consumer_has_ongoing_session,
    message = R.string.msg_error_qr_external_consumer_has_ongoing_session,
    cta = R.string.understood,
    drawablePosition = DrawablePosition.TOP,
    isPrimaryAlertDialog = true,
    isQrError = true
) {
    companion object {
        @JvmField
        val instance: ExternalConsumerSessionError = ExternalConsumerSessionError()

        @JvmField
        val CREATOR: Parcelable.Creator<ExternalConsumerSessionError> =
            ExternalConsumerSessionErrorCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This constant exists only so the parcel is non-empty for this type. No reader inspects
        // its value.
        out.writeInt(1)
    }

    class ExternalConsumerSessionErrorCreator : Parcelable.Creator<ExternalConsumerSessionError> {
        override fun createFromParcel(parcel: Parcel): ExternalConsumerSessionError {
            // The read must stay in step with writeToParcel; dropping it would leave the int
            // unread for the next reader of the parcel.
            parcel.readInt()
            return instance
        }

        override fun newArray(size: Int): Array<ExternalConsumerSessionError?> = arrayOfNulls(size)
    }
}
