/*
 * Fixed dialog configuration with title, message, button and a back-pressed action, exposed
 * through the single instance. The parcel carries only a placeholder int, and reading it back
 * returns instance rather than a new object.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

class OccupiedSpotError private constructor() : ErrorDialogData(
    title = R.string.txt_occupied_spot,
    message = R.string.txt_occupied_spot_descrip,
    cta = R.string.understood,
    actionType = ActionType.BACK_PRESSED
) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OccupiedSpotError> = OccupiedSpotErrorCreator()
        @JvmField
        val instance: OccupiedSpotError = OccupiedSpotError()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The int is a placeholder that createFromParcel consumes. Its value carries no meaning.
        out.writeInt(1)
    }

    class OccupiedSpotErrorCreator : Parcelable.Creator<OccupiedSpotError> {
        override fun createFromParcel(parcel: Parcel): OccupiedSpotError {
            // Reads the placeholder to keep the parcel aligned, then returns the shared instance
            // so equality by identity still holds after unparcelling.
            parcel.readInt()
            return instance
        }

        override fun newArray(size: Int): Array<OccupiedSpotError?> = arrayOfNulls(size)
    }
}
