/*
 * Describes one shared empty-wallet error dialog with fixed title, message and button texts. A
 * parcel holds only the int 1, and reading it returns the shared instance.
 */
package mq

import android.os.Parcel
import android.os.Parcelable
import app.ui.error.ErrorDialogData
import com.alretia.jpm.R

class WalletEmptySummary private constructor(): ErrorDialogData(
        titleRes = R.string.txt_title_wallet_empty_summary,
        messageRes = R.string.txt_message_wallet_empty_summary,
        buttonTextRes = R.string.understood
    ) {
    companion object {

        @JvmField
        val instance = WalletEmptySummary()

        @JvmField
        val CREATOR = object : Parcelable.Creator<WalletEmptySummary> {
            override fun createFromParcel(parcel: Parcel): WalletEmptySummary {
                // Consumes the int to keep reads and writes aligned; its value is ignored.
                parcel.readInt()
                return instance
            }
            override fun newArray(size: Int) = arrayOfNulls<WalletEmptySummary>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
