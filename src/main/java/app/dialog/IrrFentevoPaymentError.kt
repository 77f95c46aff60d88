/*
 * An IRR_ERROR variant of the Fentevo payment dialog, held as a singleton DialogConfig with a
 * FINISH action. It gives no colors, image, text sizes or placement, so those fall to DialogConfig
 * defaults. Parcelling writes one int, and reading returns this object.
 */
package app.dialog

import android.os.Parcel
import android.os.Parcelable

import com.alretia.jpm.R

object IrrFentevoPaymentError : DialogConfig(
    titleRes = R.string.fentevo_error_title_payment,
    buttonRes = R.string.understood,
    messageRes = R.string.fentevo_error_message,
    action = DialogAction.FINISH,
    status = DialogStatus.IRR_ERROR
) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<IrrFentevoPaymentError> = ParcelCreator()

    private class ParcelCreator : Parcelable.Creator<IrrFentevoPaymentError> {
        override fun createFromParcel(`in`: Parcel): IrrFentevoPaymentError {
            `in`.readInt()
            return IrrFentevoPaymentError
        }

        override fun newArray(size: Int): Array<IrrFentevoPaymentError?> = arrayOfNulls(size)
    }
}
