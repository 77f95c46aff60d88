/*
 * Same shape as a card error with a caller-supplied title: titleRes is 0, the text travels in
 * customTitle, and the expired-card message, change-card button, icon, analytics event and
 * back-pressed action are fixed. A round trip through a parcel carries only customTitle and
 * rebuilds the rest in the constructor.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

class ExpiredCardError(override val customTitle: String) : ErrorDialogData(
    titleRes = 0,
    messageRes = R.string.description_card_expired,
    buttonTextRes = R.string.btn_change_card,
    analyticsEvent = "tap_change_card_at_pl_expired_card_error",
    iconRes = R.drawable.img_error_card,
    actionBack = ActionType.BACK_PRESSED,
) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customTitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpiredCardError> = ExpiredCardErrorCreator()
    }

    class ExpiredCardErrorCreator : Parcelable.Creator<ExpiredCardError> {
        /**
         * Creates a new object from the single string written by writeToParcel. The !! throws if
         * that slot is null.
         */
        override fun createFromParcel(parcel: Parcel): ExpiredCardError {
            return ExpiredCardError(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ExpiredCardError?> = arrayOfNulls(size)
    }
}
