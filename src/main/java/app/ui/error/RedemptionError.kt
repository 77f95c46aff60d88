/*
 * Fixed dialog with title, description, button and close-view action, exposed only through
 * instance because the constructor is private. Parcelling writes one placeholder int, and
 * unparcelling reads it and returns instance.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

class RedemptionError private constructor() : ErrorDialogData(
    title = R.string.lbl_error_redemption_title,
    message = R.string.lbl_error_redemption_description,
    cta = R.string.understood,
    actionType = ActionType.CLOSE_VIEW
) {

    companion object {
        @JvmField
        val instance: RedemptionError = RedemptionError()

        @JvmField
        val CREATOR: Parcelable.Creator<RedemptionError> = RedemptionErrorCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Placeholder value that createFromParcel consumes without checking.
        out.writeInt(1)
    }

    class RedemptionErrorCreator : Parcelable.Creator<RedemptionError> {
        override fun createFromParcel(parcel: Parcel): RedemptionError {
            // Consumes the placeholder so that reads stay aligned with writeToParcel, then returns
            // the shared object.
            parcel.readInt()
            return instance
        }

        override fun newArray(size: Int): Array<RedemptionError?> = arrayOfNulls(size)
    }
}
