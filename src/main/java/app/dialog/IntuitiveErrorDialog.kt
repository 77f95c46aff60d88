/*
 * Shared error-dialog description on ErrorDialogData that uses a NAVIGATE_TO back action with a
 * fixed action id and the ERROR style, unlike the close-view variants. Its private constructor
 * leaves the companion's instance as the only object.
 */
package app.dialog

import android.os.Parcel
import android.os.Parcelable
import app.ui.error.ActionType
import app.ui.error.DialogPosition
import app.ui.error.ErrorDialogData
import com.alretia.jpm.R

class IntuitiveErrorDialog private constructor() : ErrorDialogData(
    titleRes = R.string.vm_title_intuitive_error,
    messageRes = R.string.vm_description_intuitive_error,
    buttonTextRes = R.string.vm_intuitive_btn_label,
    messageGravity = DialogPosition.TOP,
    actionBack = ActionType.NAVIGATE_TO,
    actionId = R.id.action_genericNewModal_to_wallet,
    isDismissible = true,
    style = DialogStatus.ERROR
) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val instance = IntuitiveErrorDialog()

        @JvmField
        val CREATOR = object : Parcelable.Creator<IntuitiveErrorDialog> {
            override fun newArray(size: Int): Array<IntuitiveErrorDialog?> = arrayOfNulls(size)
            // apply returns the receiver, so every unparcel yields that same instance; the readInt
            // only consumes the placeholder written by writeToParcel.
            override fun createFromParcel(parcel: Parcel): IntuitiveErrorDialog = instance.apply {
                parcel.readInt()
            }
        }
    }
}
