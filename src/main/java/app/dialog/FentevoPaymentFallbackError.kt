/*
 * A fallback payment error dialog as a singleton DialogConfig with ERROR status, a FINISH action,
 * the message at the bottom and text sizes of 18 and 16. Its identity is what separates it from
 * its twin, and parcelling keeps that identity by writing one int and returning this same object.
 */
package app.dialog

import android.os.Parcel
import android.os.Parcelable

import app.ui.error.DialogPosition

import com.alretia.jpm.R

object FentevoPaymentFallbackError : DialogConfig(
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
    /**
     * Same arguments as FentevoPaymentError; the two differ only by type.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FentevoPaymentFallbackError> = ParcelCreator()

    private class ParcelCreator : Parcelable.Creator<FentevoPaymentFallbackError> {
        override fun createFromParcel(`in`: Parcel): FentevoPaymentFallbackError {
            // Reads the lone int so reads match writes; the result is the singleton, not a new
            // instance.
            `in`.readInt()
            return FentevoPaymentFallbackError
        }

        override fun newArray(size: Int): Array<FentevoPaymentFallbackError?> = arrayOfNulls(size)
    }
}
