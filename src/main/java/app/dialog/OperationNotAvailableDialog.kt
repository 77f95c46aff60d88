/*
 * Singleton dialog config with a black title, a white-tinted error image and a top-aligned
 * message, set to dismiss on tap. It writes one placeholder int, and when unparceled reads it back
 * and returns the existing instance, so identity survives a round trip.
 */
package app.dialog

import android.os.Parcel
import android.os.Parcelable
import app.ui.error.DialogPosition
import com.alretia.jpm.R

class OperationNotAvailableDialog private constructor() : DialogConfig(
    titleRes = R.string.generic_dialog_operation_not_available_title,
    titleColor = R.color.black_txt,
    messageRes = R.string.generic_dialog_operation_not_available_msg,
    buttonRes = R.string.understood,
    imageRes = R.drawable.ic_circle_error_no_shadow,
    imageTint = R.color.white,
    messageGravity = DialogPosition.TOP,
    status = DialogStatus.NONE,
    dismissOnTap = true
) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val instance = OperationNotAvailableDialog()
        @JvmField
        val CREATOR = object : Parcelable.Creator<OperationNotAvailableDialog> {
            override fun newArray(size: Int): Array<OperationNotAvailableDialog?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): OperationNotAvailableDialog = instance.apply {
                parcel.readInt()
            }
        }
    }
}
