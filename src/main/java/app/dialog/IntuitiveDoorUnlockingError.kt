/*
 * A door-unlocking error dialog held as a singleton DialogConfig with ERROR status, a FINISH
 * action, the Theme_Dialog style and cancelable set to true, unlike IntuitivePmValidationError.
 * Parcelling writes one int, and reading consumes it and returns this same object.
 */
package app.dialog

import android.os.Parcel
import android.os.Parcelable

import com.alretia.jpm.R

object IntuitiveDoorUnlockingError : DialogConfig(
    titleRes = R.string.intuitive_door_unlocking_error_title,
    titleColor = R.color.black_txt,
    buttonRes = R.string.understood,
    messageRes = R.string.intuitive_error_try_later,
    buttonDrawableRes = R.drawable.img_error_generic,
    buttonTextColor = R.color.white,
    themeRes = R.style.Theme_Dialog,
    cancelable = true,
    status = DialogStatus.ERROR,
    action = DialogAction.FINISH,
    titleTextSize = 18,
    descriptionTextSize = 16
) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<IntuitiveDoorUnlockingError> = ParcelCreator()

    private class ParcelCreator : Parcelable.Creator<IntuitiveDoorUnlockingError> {
        override fun createFromParcel(`in`: Parcel): IntuitiveDoorUnlockingError {
            // Discarding the value keeps reads in step with writeToParcel; the object itself has
            // no state to rebuild.
            `in`.readInt()
            return IntuitiveDoorUnlockingError
        }

        override fun newArray(size: Int): Array<IntuitiveDoorUnlockingError?> = arrayOfNulls(size)
    }
}
