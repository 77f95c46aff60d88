/*
 * Fixed dialog with a top drawable, with isPrimaryAlertDialog and isQrError set to true. It shares
 * title_ec_error_qr with VoltbrasError but uses its own message. The private constructor leaves
 * instance as the only object, and a parcel round trip writes one int, reads it back and returns
 * instance.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

class StationNotExistsError private constructor() : ErrorDialogData(
    title = R.string.title_ec_error_qr,
    message = R.string.msg_error_qr_station_not_exists,
    cta = R.string.understood,
    drawablePosition = DrawablePosition.TOP,
    isPrimaryAlertDialog = true,
    isQrError = true
) {
    companion object {
        @JvmField
        val instance: StationNotExistsError = StationNotExistsError()

        @JvmField
        val CREATOR: Parcelable.Creator<StationNotExistsError> = StationNotExistsErrorCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The int is written only so that the creator has one value to consume. Its content is
        // ignored.
        out.writeInt(1)
    }

    class StationNotExistsErrorCreator : Parcelable.Creator<StationNotExistsError> {
        override fun createFromParcel(parcel: Parcel): StationNotExistsError {
            // Discards the placeholder and returns instance, so code that compares by identity
            // still matches after unparcelling.
            parcel.readInt()
            return instance
        }

        override fun newArray(size: Int): Array<StationNotExistsError?> = arrayOfNulls(size)
    }
}
