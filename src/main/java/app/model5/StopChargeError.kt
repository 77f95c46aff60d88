/*
 * Singleton error dialog configuration with fixed title, message and button resources, a
 * top-aligned message, back closing the view, and dismissible.
 */
package app.model5

import android.os.Parcel
import android.os.Parcelable
import app.ui.error.ActionType
import app.ui.error.DialogPosition
import app.ui.error.ErrorDialogData
import com.alretia.jpm.R

object StopChargeError : ErrorDialogData(
    titleRes = R.string.title_error_stop_charge_nosession,
    messageRes = R.string.msg_error_stop_charge_nosession,
    buttonTextRes = R.string.understood,
    messageGravity = DialogPosition.TOP,
    actionBack = ActionType.CLOSE_VIEW,
    isDismissible = true
) {
    @JvmField
    val CREATOR = object : Parcelable.Creator<StopChargeError> {
        override fun createFromParcel(parcel: Parcel): StopChargeError? {
            // The marker int written by writeToParcel is consumed and the existing singleton is
            // returned, so only one instance exists after unparceling.
            parcel.readInt()
            return StopChargeError
        }
        override fun newArray(size: Int): Array<StopChargeError?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(1) }
}
