/*
 * A singleton error dialog description for insufficient funds, with its own icon and a close
 * control, which can be passed through a Parcel as a navigation argument.
 */
package app.norlenia

import android.os.Parcel
import android.os.Parcelable
import app.ui.error.ActionType
import app.ui.error.ErrorDialogData
import com.alretia.jpm.R

/**
 * The confirm button navigates to the wallet, and the tap is sent to analytics under the given name.
 */
object DecInsufficientModal : ErrorDialogData(
    titleRes = R.string.txt_title_payment_error_dec_insufficient_only,
    messageRes = R.string.txt_msg_payment_error_dec_insufficient_only,
    buttonTextRes = R.string.txt_btn_payment_error_dec_insufficient_only,
    analyticsEvent = "tap_briritia_only_dec_insufficent",
    iconRes = R.drawable.img_error_insufficient_funds,
    actionBack = ActionType.NAVIGATE_TO,
    actionId = R.id.action_genericNewModal_to_wallet,
    isCloseEnabled = true,
) {
    override fun describeContents(): Int = 0
    /**
     * Parcelling writes just one int, because the object carries no per-instance state.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    @JvmField
    val CREATOR = object : Parcelable.Creator<DecInsufficientModal> {
        // The marker int is read only to consume it. The result is always the existing singleton
        // rather than a new instance.
        override fun createFromParcel(src: Parcel) = DecInsufficientModal.also { src.readInt() }
        override fun newArray(size: Int) = arrayOfNulls<DecInsufficientModal?>(size)
    }
}
