package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

/**
 * The primary action uses action_genericNewModal_to_wallet, as IntuitiveErrorDialog does;
 * showSecondaryBtn also turns on a second button.
 */
object InsufficientPaymentErrorDialog : ErrorDialogData(
    title = R.string.txt_title_payment_error_dec_insufficient_only,
    description = R.string.pl_payment_error_dec_insufficient_only,
    btnText = R.string.pl_error_dec_insufficient_only,
    middleBtnText = true,
    icon = 2131231705,
    actionType = ActionType.NAVIGATE_TO,
    actionTo = R.id.action_genericNewModal_to_wallet,
    showSecondaryBtn = true
), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<InsufficientPaymentErrorDialog> = ParcelCreator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<InsufficientPaymentErrorDialog> {
        override fun createFromParcel(parcel: Parcel): InsufficientPaymentErrorDialog {
            // Reads back the marker so the stream stays in step.
            parcel.readInt()
            return InsufficientPaymentErrorDialog
        }

        override fun newArray(size: Int): Array<InsufficientPaymentErrorDialog?> = arrayOfNulls(size)
    }
}
