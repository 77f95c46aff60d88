/*
 * Defines a singleton error dialog configuration that uses the NAVIGATE_TO action with a wallet
 * action ID and a text close button. Writing it to a Parcel puts in one placeholder int, and
 * reading returns the same object, so no configuration values travel in the Parcel.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

object IntuitiveErrorDialog : ErrorDialogData(
    title = R.string.vm_title_intuitive_error,
    description = R.string.vm_description_intuitive_error,
    btnText = R.string.vm_intuitive_btn_label,
    actionType = ActionType.NAVIGATE_TO,
    actionTo = R.id.action_genericNewModal_to_wallet,
    closeBtnWithText = true
), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<IntuitiveErrorDialog> = ParcelCreator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<IntuitiveErrorDialog> {
        override fun createFromParcel(parcel: Parcel): IntuitiveErrorDialog {
            // Consumes the int that writeToParcel wrote, so the Parcel position stays aligned for
            // whatever is read after this object.
            parcel.readInt()
            return IntuitiveErrorDialog
        }

        override fun newArray(size: Int): Array<IntuitiveErrorDialog?> = arrayOfNulls(size)
    }
}
