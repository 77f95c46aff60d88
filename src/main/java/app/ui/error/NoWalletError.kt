/*
 * Singleton error dialog for a missing wallet. It shares its title with EmptyWalletError but uses
 * another message and keeps the empty default analytics event.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

object NoWalletError : ErrorDialogData(
    titleRes = R.string.title_error_no_wallet,
    messageRes = R.string.ff_dec_off_error_msg_2,
    buttonTextRes = R.string.understood,
    iconRes = R.drawable.warning_icon_gray
) {
    @JvmField
    val CREATOR = object : Parcelable.Creator<NoWalletError> {
        // Consumes the marker int and returns the one instance, so unparceling never creates a
        // second object.
        override fun createFromParcel(parcel: Parcel) = NoWalletError.also { parcel.readInt() }
        override fun newArray(size: Int) = arrayOfNulls<NoWalletError>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
