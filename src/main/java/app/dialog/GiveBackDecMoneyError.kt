/*
 * A refund dialog held as a singleton DialogConfig with a NAVIGATE_TO action, an id resource
 * passed as extraCode and an argument bundle naming a start destination. Parcelling writes one
 * int, and reading returns this object.
 */
package app.dialog

import android.os.Parcel
import android.os.Parcelable

import app.arguments.ArgumentsBuilder

import com.alretia.jpm.R

object GiveBackDecMoneyError : DialogConfig(
    titleRes = R.string.txt_title_give_back_dec_money,
    titleColor = R.color.black_txt,
    messageRes = R.string.txt_msg_give_back_dec_money,
    buttonRes = R.string.txt_btn_give_back_dec_money,
    buttonDrawableRes = R.drawable.img_error_generic,
    buttonTextColor = R.color.white,
    action = DialogAction.NAVIGATE_TO,
    analytic = "farina_refund_dec_activity",
    status = DialogStatus.NONE,
    extraCode = R.id.action_vendingMachineError_to_wallet,
    secondaryStyle = ArgumentsBuilder().putInt(
        "START_DESTINATION_ID",
        R.id.decActivity
    )
) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GiveBackDecMoneyError> = ParcelCreator()

    private class ParcelCreator : Parcelable.Creator<GiveBackDecMoneyError> {
        override fun createFromParcel(`in`: Parcel): GiveBackDecMoneyError {
            `in`.readInt()
            return GiveBackDecMoneyError
        }

        override fun newArray(size: Int): Array<GiveBackDecMoneyError?> = arrayOfNulls(size)
    }
}
