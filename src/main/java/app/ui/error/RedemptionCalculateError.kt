/*
 * Singleton error dialog for a failed redemption calculation, closing the view when dismissed.
 * Hand-written parceling writes one marker int and restores the same object.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

/**
 * Sets CLOSE_VIEW explicitly, although it matches the base default, and keeps the empty default
 * analytics event.
 */
object RedemptionCalculateError : ErrorDialogData(
    titleRes = R.string.pl_redemption_empty_error_title,
    messageRes = R.string.lbl_error_redemption_calculate_msg,
    buttonTextRes = R.string.understood,
    actionBack = ActionType.CLOSE_VIEW
) {
    @JvmField
    val CREATOR = object : Parcelable.Creator<RedemptionCalculateError> {
        // Skips past the marker int so later reads from the same parcel start at the right
        // position.
        override fun createFromParcel(parcel: Parcel) =
            RedemptionCalculateError.also { parcel.readInt() }

        override fun newArray(size: Int) = arrayOfNulls<RedemptionCalculateError>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
