/*
 * Defines a singleton error dialog configuration with an icon and the screen name
 * tap_locker_assigned_other_user. Writing puts one placeholder int into the Parcel, and reading
 * returns the same object.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

object LockerEngagedErrorDialog : ErrorDialogData(
    title = R.string.txt_title_error_locker_engaged,
    description = R.string.txt_subtitle_error_locker_engaged,
    btnText = R.string.understood,
    nameScreen = "tap_locker_assigned_other_user",
    icon = R.drawable.ic_locker_error
), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<LockerEngagedErrorDialog> = ParcelCreator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Only this marker is written, because the title, description, icon and screen name stay
        // in the object.
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<LockerEngagedErrorDialog> {
        override fun createFromParcel(parcel: Parcel): LockerEngagedErrorDialog {
            parcel.readInt()
            return LockerEngagedErrorDialog
        }

        override fun newArray(size: Int): Array<LockerEngagedErrorDialog?> = arrayOfNulls(size)
    }
}
