/*
 * Singleton payments error dialog with fixed title, message and button resources and the gray
 * warning icon. It parcels itself as one marker int.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

object PaymentsError2 : ErrorDialogData(
    titleRes = R.string.pl_payments_error_title,
    messageRes = R.string.pl_payments_error_msg,
    buttonTextRes = R.string.understood,
    iconRes = R.drawable.warning_icon_gray
) {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PaymentsError2> {
        // Reads the int written by writeToParcel and returns the existing instance. Both sides
        // must stay paired so the parcel stays aligned.
        override fun createFromParcel(parcel: Parcel) = PaymentsError2.also { parcel.readInt() }
        override fun newArray(size: Int) = arrayOfNulls<PaymentsError2>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
