/*
 * A refund dialog held as a singleton DialogConfig with ERROR status, a NAVIGATE_TO action, an id
 * resource passed as extraCode and an analytics key. Unlike GiveBackDecMoneyError, it passes no
 * argument bundle. Parcelling writes one int; reading consumes it and returns this object.
 */
package app.dialog

import android.os.Parcel
import android.os.Parcelable

import com.alretia.jpm.R

object GiveBackMoneyError : DialogConfig(
    titleRes = R.string.txt_title_give_back_money,
    titleColor = R.color.black_txt,
    messageRes = R.string.txt_msg_give_back_money,
    buttonRes = R.string.txt_btn_give_back_money,
    buttonDrawableRes = R.drawable.img_error_give_back_money,
    buttonTextColor = R.color.white,
    action = DialogAction.NAVIGATE_TO,
    analytic = "farina_refund_tdc_transactions",
    status = DialogStatus.ERROR,
    extraCode = R.id.action_vendingMachineError_to_ordersList
) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GiveBackMoneyError> = ParcelCreator()

    private class ParcelCreator : Parcelable.Creator<GiveBackMoneyError> {
        override fun createFromParcel(`in`: Parcel): GiveBackMoneyError {
            // Reads the int back only to keep the parcel aligned.
            `in`.readInt()
            return GiveBackMoneyError
        }

        override fun newArray(size: Int): Array<GiveBackMoneyError?> = arrayOfNulls(size)
    }
}
