/*
 * A parcelable error dialog with fixed texts, a CLOSE_VIEW back action and dismissal allowed.
 * Every field comes from the superclass constructor call, so the parcel holds only a marker int.
 * The creator reads that int back and builds a new instance.
 */
package app.common.enums

import android.os.Parcel
import android.os.Parcelable
import app.ui.error.ActionType
import app.ui.error.ErrorDialogData
import com.alretia.jpm.R

class NoWalletErrorModal : ErrorDialogData(
    R.string.title_error_no_wallet,
    R.string.ff_dec_off_error_msg_2,
    R.string.understood,
    actionBack = ActionType.CLOSE_VIEW,
    isDismissible = true
) {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the marker is written. Nothing else needs restoring because the constructor
        // rebuilds all content.
        out.writeInt(REQUEST_CODE)
    }

    companion object {
        const val REQUEST_CODE = 1

        @JvmField
        val CREATOR: Parcelable.Creator<NoWalletErrorModal> = NoWalletModalCreator()
    }

    class NoWalletModalCreator : Parcelable.Creator<NoWalletErrorModal> {
        /**
         * Must read exactly the one int that writeToParcel wrote, so the parcel stays aligned.
         */
        override fun createFromParcel(parcel: Parcel): NoWalletErrorModal {
            // Consume the marker written by writeToParcel
            parcel.readInt()
            return NoWalletErrorModal()
        }

        override fun newArray(size: Int): Array<NoWalletErrorModal?> {
            return arrayOfNulls(size)
        }
    }
}
