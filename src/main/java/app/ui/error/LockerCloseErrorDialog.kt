/*
 * Defines a singleton error dialog configuration with an icon and the screen name
 * tap_no_close_locker, parceled as a single placeholder int.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

object LockerCloseErrorDialog : ErrorDialogData(
    title = R.string.txt_title_error_locker_close,
    description = R.string.txt_suibtitle_error_locker_close,
    btnText = R.string.understood,
    nameScreen = "tap_no_close_locker",
    icon = R.drawable.ic_locker_error
), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<LockerCloseErrorDialog> = ParcelCreator()

    /**
     * Returns 0 because nothing written holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<LockerCloseErrorDialog> {
        override fun createFromParcel(parcel: Parcel): LockerCloseErrorDialog {
            // Reads back the one int so the Parcel stays aligned, then returns the existing
            // instance.
            parcel.readInt()
            return LockerCloseErrorDialog
        }

        override fun newArray(size: Int): Array<LockerCloseErrorDialog?> = arrayOfNulls(size)
    }
}
