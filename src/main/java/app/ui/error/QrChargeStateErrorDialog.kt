/*
 * Defines a singleton error dialog configuration placed at TOP that uses NAVIGATE_TO with the
 * externalQrFragment ID, clears the back stack and carries navigation arguments. Parceling writes
 * one placeholder int and reading returns the same object, so the arguments are never written into
 * the Parcel.
 */
package app.ui.error

import android.os.Parcel
import android.os.Parcelable
import app.arguments.ArgumentsBuilder
import app.dialog2.NetworkErrorDialogConfig2
import app.feature.qr.QrReaderMembershipState
import com.alretia.jpm.R

object QrChargeStateErrorDialog : ErrorDialogData(
    title = R.string.title_error_qr_charge_state,
    description = R.string.msg_error_qr_charge_state,
    btnText = R.string.txt_btn_pe_manage_subscription,
    nameScreen = "PE_unlock_nomembership",
    dialogPosition = DialogPosition.TOP,
    actionType = ActionType.NAVIGATE_TO,
    actionTo = R.id.externalQrFragment,
    arguments = ArgumentsBuilder()
        .putParcelable("EXT_ARG_DATA", QrReaderMembershipState())
        .putParcelable(
            "ARG_GENERIC_ERROR_DATA",
            NetworkErrorDialogConfig2(cancelable = true).toErrorConfig()
        ),
    clearBackStack = true
), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<QrChargeStateErrorDialog> = ParcelCreator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<QrChargeStateErrorDialog> {
        override fun createFromParcel(parcel: Parcel): QrChargeStateErrorDialog {
            parcel.readInt()
            return QrChargeStateErrorDialog
        }

        override fun newArray(size: Int): Array<QrChargeStateErrorDialog?> = arrayOfNulls(size)
    }
}
