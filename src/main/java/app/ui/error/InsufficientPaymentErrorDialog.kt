/*
 * Defines a singleton error dialog configuration that shows an icon, uses NAVIGATE_TO with a
 * wallet action ID and sets isActionEnabled. Parceling writes one placeholder int, and reading
 * discards it and returns the same object, so the Parcel holds no field values.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

object InsufficientPaymentErrorDialog : ErrorDialogData(
    titleRes = R.string.txt_title_payment_error_dec_insufficient_only,
    messageRes = R.string.pl_payment_error_dec_insufficient_only,
    buttonTextRes = R.string.pl_error_dec_insufficient_only,
    iconRes = R.drawable.img_error_insufficient_funds,
    actionBack = ActionType.NAVIGATE_TO,
    actionId = R.id.action_genericNewModal_to_wallet,
    isActionEnabled = true
), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<InsufficientPaymentErrorDialog> = ParcelCreator()

    /**
     * Returns 0 because nothing written to the Parcel is a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<InsufficientPaymentErrorDialog> {
        override fun createFromParcel(parcel: Parcel): InsufficientPaymentErrorDialog {
            // This single read must match the single write in writeToParcel. Changing one side
            // without the other would shift every later read from the same Parcel.
            parcel.readInt()
            return InsufficientPaymentErrorDialog
        }

        override fun newArray(size: Int): Array<InsufficientPaymentErrorDialog?> = arrayOfNulls(size)
    }
}
