/*
 * Singleton error dialog for a missing payment method. It pairs the NAVIGATE_TO back action with a
 * navigation action id and parcels itself as a single marker int.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

/**
 * This is the only object here that sets isActionEnabled and a non-zero actionId. The other
 * singletons keep the default actionId of 0.
 */
object NoPaymentMethodError : ErrorDialogData(
    titleRes = R.string.pl_no_payment_method_wallet_title,
    messageRes = R.string.pl_no_payment_method_wallet_description,
    buttonTextRes = R.string.pl_error_dec_insufficient_only,
    actionBack = ActionType.NAVIGATE_TO,
    actionId = R.id.action_genericNewModal_to_wallet,
    isActionEnabled = true
) {
    @JvmField
    val CREATOR = object : Parcelable.Creator<NoPaymentMethodError> {
        // Consumes the int that writeToParcel wrote, then returns the singleton, so reading stays
        // in step with writing.
        override fun createFromParcel(parcel: Parcel) =
            NoPaymentMethodError.also { parcel.readInt() }

        override fun newArray(size: Int) = arrayOfNulls<NoPaymentMethodError>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
