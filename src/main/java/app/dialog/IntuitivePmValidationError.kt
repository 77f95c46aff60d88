/*
 * A Pm-validation error dialog held as a singleton DialogConfig with ERROR status, a FINISH action
 * and cancelable set to false. It shares its message and button with IntuitiveDoorUnlockingError.
 * Parcelling writes one int, and reading returns this object.
 */
package app.dialog

import android.os.Parcel
import android.os.Parcelable

import com.alretia.jpm.R

object IntuitivePmValidationError : DialogConfig(
    titleRes = R.string.intuitive_error_pm_validation_title,
    titleColor = R.color.black_txt,
    buttonRes = R.string.understood,
    messageRes = R.string.intuitive_error_try_later,
    buttonDrawableRes = R.drawable.img_error_generic,
    buttonTextColor = R.color.white,
    cancelable = false,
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
    val CREATOR: Parcelable.Creator<IntuitivePmValidationError> = ParcelCreator()

    private class ParcelCreator : Parcelable.Creator<IntuitivePmValidationError> {
        override fun createFromParcel(`in`: Parcel): IntuitivePmValidationError {
            `in`.readInt()
            // The int is read only to match writeToParcel; the singleton comes back, not a copy.
            return IntuitivePmValidationError
        }

        override fun newArray(size: Int): Array<IntuitivePmValidationError?> = arrayOfNulls(size)
    }
}
