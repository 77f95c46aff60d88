/*
 * A Fentevo init-flow error dialog as a singleton DialogConfig with a FINISH action and title and
 * description text sizes of 18 and 16. It parcels as one int, and unparcelling hands back the same
 * object rather than a copy.
 */
package app.dialog

import android.os.Parcel
import android.os.Parcelable

import com.alretia.jpm.R

/**
 * Error Dialog FentevoPay
 */
object FentevoInitFlowError : DialogConfig(
    titleRes = R.string.fentevo_error_title_init_flow_2,
    titleColor = R.color.black_txt,
    buttonRes = R.string.understood,
    messageRes = R.string.fentevo_error_message,
    buttonDrawableRes = R.drawable.img_error_generic,
    buttonTextColor = R.color.white,
    action = DialogAction.FINISH,
    titleTextSize = 18,
    descriptionTextSize = 16
) {
    /**
     * No dialogTheme or position is given, so both take DialogConfig defaults, unlike the other
     * Fentevo errors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The value is never inspected; createFromParcel reads it back only to keep the stream in
        // step.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FentevoInitFlowError> = ParcelCreator()

    private class ParcelCreator : Parcelable.Creator<FentevoInitFlowError> {
        override fun createFromParcel(`in`: Parcel): FentevoInitFlowError {
            `in`.readInt()
            return FentevoInitFlowError
        }

        override fun newArray(size: Int): Array<FentevoInitFlowError?> = arrayOfNulls(size)
    }
}
