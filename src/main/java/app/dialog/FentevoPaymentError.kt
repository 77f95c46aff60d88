/*
 * A Fentevo payment error dialog as a singleton DialogConfig with ERROR status, a FINISH action,
 * the message at the bottom and text sizes of 18 and 16. Parcelling writes one int, and reading
 * consumes it and returns this object, so identity checks still hold after a round trip.
 */
package app.dialog

import android.os.Parcel
import android.os.Parcelable

import app.ui.error.DialogPosition

import com.alretia.jpm.R

/**
 * Same arguments as FentevoPaymentFallbackError; the two differ only by type.
 */
object FentevoPaymentError : DialogConfig(
    titleRes = R.string.fentevo_error_title_payment_2,
    titleColor = R.color.black_txt,
    buttonRes = R.string.understood,
    messageRes = R.string.ff_dec_off_error_msg_2,
    buttonDrawableRes = R.drawable.img_error_generic,
    buttonTextColor = R.color.white,
    action = DialogAction.FINISH,
    status = DialogStatus.ERROR,
    messageGravity = DialogPosition.BOTTOM,
    titleTextSize = 18,
    descriptionTextSize = 16
) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<app.dialog.FentevoPaymentError> = ParcelCreator()

    private class ParcelCreator : Parcelable.Creator<app.dialog.FentevoPaymentError> {
        override fun createFromParcel(`in`: Parcel): app.dialog.FentevoPaymentError {
            `in`.readInt()
            return app.dialog.FentevoPaymentError
        }

        override fun newArray(size: Int): Array<app.dialog.FentevoPaymentError?> = arrayOfNulls(size)
    }
}
