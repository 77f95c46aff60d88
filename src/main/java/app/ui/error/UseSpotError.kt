/*
 * Fixed dialog with title, subtitle, button and back-pressed action, exposed through the single
 * instance. Parcelling writes a placeholder int, and the creator consumes that int and returns
 * instance instead of constructing anything.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

class UseSpotError private constructor() : ErrorDialogData(
    title = R.string.txt_title_use_spot_error,
    message = R.string.txt_subtitle_use_spot_error,
    cta = R.string.understood,
    actionType = ActionType.BACK_PRESSED
) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UseSpotError> = UseSpotErrorCreator()
        @JvmField
        val instance: UseSpotError = UseSpotError()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Any value would do; createFromParcel reads one int and ignores it.
        out.writeInt(1)
    }

    class UseSpotErrorCreator : Parcelable.Creator<UseSpotError> {
        override fun createFromParcel(parcel: Parcel): UseSpotError {
            // Keeps the parcel position in step with writeToParcel before returning the shared
            // instance.
            parcel.readInt()
            return instance
        }

        override fun newArray(size: Int): Array<UseSpotError?> = arrayOfNulls(size)
    }
}
