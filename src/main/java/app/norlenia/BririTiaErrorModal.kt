/*
 * A single error dialog description for a payment error: title, message and an understood button
 * whose action is a back press, written to a Parcel so it can go through navigation arguments.
 */
package app.norlenia

import android.os.Parcel
import android.os.Parcelable
import app.ui.error.ActionType
import app.ui.error.ErrorDialogData
import com.alretia.jpm.R

object BririTiaErrorModal : ErrorDialogData(
    titleRes = R.string.txt_title_payment_error_air_water,
    messageRes = R.string.txt_descrip_error_briritia,
    buttonTextRes = R.string.understood,
    actionBack = ActionType.BACK_PRESSED,
) {
    override fun describeContents(): Int = 0
    /**
     * Only one int marker is written. createFromParcel reads it back and returns the same
     * singleton, so the object keeps its identity after unparcelling.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    @JvmField
    val CREATOR = object : Parcelable.Creator<BririTiaErrorModal> {
        override fun createFromParcel(src: Parcel) = BririTiaErrorModal.also { src.readInt() }
        override fun newArray(size: Int) = arrayOfNulls<BririTiaErrorModal?>(size)
    }
}
