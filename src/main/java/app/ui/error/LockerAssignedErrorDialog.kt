/*
 * Defines a singleton error dialog configuration with an icon and the screen name
 * tap_locker_assigned. It parcels as one placeholder int and unparcels to the same object, so its
 * identity survives the round trip.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

object LockerAssignedErrorDialog : ErrorDialogData(
    title = R.string.txt_title_error_locker_assigned,
    description = R.string.txt_subtitle_error_locker_assigned,
    btnText = R.string.understood,
    nameScreen = "tap_locker_assigned",
    icon = R.drawable.ic_locker_error
), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<LockerAssignedErrorDialog> = ParcelCreator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<LockerAssignedErrorDialog> {
        override fun createFromParcel(parcel: Parcel): LockerAssignedErrorDialog {
            // Discards the marker, because the returned object already holds all of its
            // configuration.
            parcel.readInt()
            return LockerAssignedErrorDialog
        }

        override fun newArray(size: Int): Array<LockerAssignedErrorDialog?> = arrayOfNulls(size)
    }
}
