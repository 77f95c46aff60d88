/*
 * An expired-card dialog whose only per-instance data is the caller's title, with the other
 * DialogConfig arguments fixed, including ON_GOING status and an analytics key. Parcelling writes
 * just that title and rebuilds a new instance from it.
 */
package app.dialog

import android.os.Parcel
import android.os.Parcelable

import com.alretia.jpm.R

class ExpiredCardError(
    override val customTitle: String
) : DialogConfig(
    titleColor = R.color.black_txt,
    messageRes = R.string.p_expired_description,
    buttonRes = R.string.p_expired_btn,
    buttonDrawableRes = R.drawable.img_error_card_payment,
    buttonTextColor = R.color.white,
    analytic = "tap_change_card_at_vm_expired_card_error",
    status = DialogStatus.ON_GOING
) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customTitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpiredCardError> = ParcelCreator()
    }

    private class ParcelCreator : Parcelable.Creator<ExpiredCardError> {
        /**
         * The non-null assertion throws if the string read back is null.
         */
        override fun createFromParcel(parcel: Parcel): ExpiredCardError =
            ExpiredCardError(parcel.readString()!!)

        override fun newArray(size: Int): Array<ExpiredCardError?> = arrayOfNulls(size)
    }
}
