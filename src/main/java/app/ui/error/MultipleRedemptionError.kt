/*
 * Builds a dialog whose title and message both come from the caller through customTitle and
 * customMessage, with both resource ids passed as 0. The button, analytics event and close-view
 * action are fixed. Both strings are parcelled, in order.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

class MultipleRedemptionError(
    override val customTitle: String,
    override val customMessage: String,
) : ErrorDialogData(
    titleRes = 0,
    messageRes = 0,
    buttonTextRes = R.string.understood,
    analyticsEvent ="multiple_products_redemption_error_ok",
    actionBack = ActionType.CLOSE_VIEW,
) {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (title, then message) must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customTitle);
        out.writeString(customMessage);
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultipleRedemptionError> = MultipleRedemptionErrorCreator()
    }

    class MultipleRedemptionErrorCreator : Parcelable.Creator<MultipleRedemptionError> {
        override fun createFromParcel(parcel: Parcel): MultipleRedemptionError {
            // Kotlin evaluates arguments left to right, so the first readString fills customTitle
            // and the second fills customMessage. Either !! throws if its slot holds null.
            return MultipleRedemptionError(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MultipleRedemptionError?> = arrayOfNulls(size)
    }
}
