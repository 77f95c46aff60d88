/*
 * An insufficient-balance dialog built around a caller-supplied title. The other DialogConfig
 * arguments are fixed, with ON_GOING status and the same button text and image as
 * ExpiredCardError. Parcelling writes only the title, and reading builds a fresh instance from it.
 */
package app.dialog

import android.os.Parcel
import android.os.Parcelable

import com.alretia.jpm.R

class InsufficientBalanceError(
    override val customTitle: String
) : DialogConfig(
    titleColor = R.color.black_txt,
    messageRes = R.string.p_insufficent_balance_description,
    buttonRes = R.string.p_expired_btn,
    buttonDrawableRes = R.drawable.img_error_card_payment,
    buttonTextColor = R.color.white,
    analytic = "tap_change_card_at_vm_balance_error",
    status = DialogStatus.ON_GOING
) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customTitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsufficientBalanceError> = ParcelCreator()
    }

    private class ParcelCreator : Parcelable.Creator<InsufficientBalanceError> {
        override fun createFromParcel(parcel: Parcel): InsufficientBalanceError =
            InsufficientBalanceError(parcel.readString()!!)

        override fun newArray(size: Int): Array<InsufficientBalanceError?> = arrayOfNulls(size)
    }
}
