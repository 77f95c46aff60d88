/*
 * A singleton dialog description for an empty wallet with the close control enabled. It sets no
 * explicit action, so the ErrorDialogData defaults apply.
 */
package app.norlenia

import android.os.Parcel
import android.os.Parcelable
import app.ui.error.ErrorDialogData
import com.alretia.jpm.R

object WalletEmptyModal : ErrorDialogData(
    titleRes = R.string.txt_title_wallet_empty_summary,
    messageRes = R.string.txt_message_wallet_empty_summary,
    buttonTextRes = R.string.understood,
    isCloseEnabled = true,
) {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    @JvmField
    val CREATOR = object : Parcelable.Creator<WalletEmptyModal> {
        // Reads the single marker int that writeToParcel wrote and returns the shared instance.
        override fun createFromParcel(src: Parcel) = WalletEmptyModal.also { src.readInt() }
        override fun newArray(size: Int) = arrayOfNulls<WalletEmptyModal?>(size)
    }
}
