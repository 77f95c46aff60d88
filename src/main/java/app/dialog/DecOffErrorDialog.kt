/*
 * Shared error-dialog description built on ErrorDialogData, with fixed texts, a top-aligned
 * message and a close-view back action. The private constructor leaves the companion's instance as
 * the only object. Parceling writes one placeholder int, and unparceling reads and discards it
 * before returning that same instance.
 */
package app.dialog

import android.os.Parcel
import android.os.Parcelable
import app.ui.error.ActionType
import app.ui.error.DialogPosition
import app.ui.error.ErrorDialogData
import com.alretia.jpm.R

class DecOffErrorDialog private constructor() : ErrorDialogData(
    titleRes = R.string.fentevo_error_title_payment_2,
    messageRes = R.string.ff_dec_off_error_msg_2,
    buttonTextRes = R.string.understood,
    messageGravity = DialogPosition.TOP,
    actionBack = ActionType.CLOSE_VIEW,
    isDismissible = true
) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val instance = DecOffErrorDialog()

        @JvmField
        val CREATOR = object : Parcelable.Creator<DecOffErrorDialog> {
            override fun newArray(size: Int): Array<DecOffErrorDialog?> = arrayOfNulls(size)
            // Reading the int keeps the parcel position in step with what writeToParcel wrote.
            override fun createFromParcel(parcel: Parcel): DecOffErrorDialog = instance.also {
                parcel.readInt()
            }
        }
    }
}
