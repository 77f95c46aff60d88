/*
 * Defines a singleton error dialog configuration with no icon and the screen name
 * tap_locker_service_error. It parcels as one placeholder int and unparcels to the same object.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

object LockerQrErrorDialog : ErrorDialogData(
    title = R.string.txt_title_error_locker_qr,
    description = R.string.txt_message_error_locker_qr,
    btnText = R.string.understood,
    nameScreen = "tap_locker_service_error"
), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<LockerQrErrorDialog> = ParcelCreator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<LockerQrErrorDialog> {
        override fun createFromParcel(parcel: Parcel): LockerQrErrorDialog {
            // This read pairs with the single writeInt, so the two must change together.
            parcel.readInt()
            return LockerQrErrorDialog
        }

        override fun newArray(size: Int): Array<LockerQrErrorDialog?> = arrayOfNulls(size)
    }
}
