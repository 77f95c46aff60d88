/*
 * Builds an error dialog whose title text comes from the caller through the overridden
 * customTitle; titleRes is passed as 0. The message, button, card icon, analytics event and
 * back-pressed action are fixed. Only customTitle is parcelled, and the creator hands it back to
 * the constructor.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

class CardNotFoundError(override val customTitle: String) : ErrorDialogData(
    titleRes = 0,
    messageRes = R.string.description_card_not_founds,
    buttonTextRes = R.string.btn_change_card,
    analyticsEvent = "tap_change_card_pl_at_balance_error",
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
        val CREATOR: Parcelable.Creator<CardNotFoundError> = CardNotFoundErrorCreator()
    }

    class CardNotFoundErrorCreator : Parcelable.Creator<CardNotFoundError> {
        /**
         * readString()!! throws on a null entry. writeToParcel only writes the non-null
         * customTitle, so a parcel it produced holds a string here.
         */
        override fun createFromParcel(parcel: Parcel): CardNotFoundError {
            return CardNotFoundError(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CardNotFoundError?> = arrayOfNulls(size)
    }
}
