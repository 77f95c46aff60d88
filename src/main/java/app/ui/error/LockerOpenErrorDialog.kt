/*
 * Defines a singleton error dialog configuration with an icon and the screen name
 * tap_block_set_free_locker, which goes through a Parcel as one placeholder int.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

object LockerOpenErrorDialog : ErrorDialogData(
    title = R.string.txt_title_error_locker_open,
    description = R.string.txt_suibtitle_error_locker_open,
    btnText = R.string.understood,
    nameScreen = "tap_block_set_free_locker",
    icon = R.drawable.ic_locker_error
), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<LockerOpenErrorDialog> = ParcelCreator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<LockerOpenErrorDialog> {
        override fun createFromParcel(parcel: Parcel): LockerOpenErrorDialog {
            parcel.readInt()
            return LockerOpenErrorDialog
        }

        /**
         * Used when a Parcel reads arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<LockerOpenErrorDialog?> = arrayOfNulls(size)
    }
}
