/*
 * Describes an empty-wallet error dialog with the text at the top, carrying an analytics string
 * that can vary between instances. The analytics value is the only field written to a parcel. It
 * is restored by building a new instance around it.
 */
package mq

import android.os.Parcel
import android.os.Parcelable
import app.ui.error.DialogPosition
import app.ui.error.ErrorDialogData
import com.alretia.jpm.R

class WalletEmptyAnalyticsSummary(
        private val analytics: String = ""
): ErrorDialogData(
        titleRes = R.string.txt_title_wallet_empty_summary,
        messageRes = R.string.generic_dialog_operation_not_available_msg,
        btnRes = R.string.understood,
        analytics = analytics,
        textPositionDialog = DialogPosition.TOP
) {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<WalletEmptyAnalyticsSummary> {
            // The !! throws on a null string. writeToParcel never writes one, because analytics is
            // a non-null String.
            override fun createFromParcel(parcel: Parcel) =
                    WalletEmptyAnalyticsSummary(analytics = parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<WalletEmptyAnalyticsSummary>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only analytics is written; the title, message and button ids come back from the
        // constructor.
        out.writeString(analytics)
    }
}
