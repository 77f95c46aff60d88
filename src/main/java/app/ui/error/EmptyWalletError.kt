/*
 * Singleton error dialog for an empty wallet. Its hand-written Parcelable support restores this
 * same object instead of building a copy.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

object EmptyWalletError : ErrorDialogData(
    titleRes = R.string.title_error_no_wallet,
    messageRes = R.string.description_error_no_wallet,
    buttonTextRes = R.string.understood,
    analyticsEvent = "pl_error_empty_wallet_tap_btn_ok"
) {
    @JvmField
    val CREATOR = object : Parcelable.Creator<EmptyWalletError> {
        // Reads back the marker int that writeToParcel writes, which keeps the parcel position
        // aligned, then returns the singleton itself.
        override fun createFromParcel(parcel: Parcel) = EmptyWalletError.also { parcel.readInt() }
        override fun newArray(size: Int) = arrayOfNulls<EmptyWalletError>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
