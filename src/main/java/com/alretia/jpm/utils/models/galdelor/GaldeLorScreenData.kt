/*
 * Bundles the state for a stepped transfer screen: the title, current step, receiver search input,
 * receiver details, feedback, optional error, confirm dialog, callbacks and snackbar state. Only
 * the title, the step and the nested state objects are parcelled. The callbacks and showSnackBar
 * are not written, so a restored instance gets null callbacks and Pair(false, ""). Reading works
 * only if each nested CREATOR consumes exactly what the matching writeToParcel wrote, in the same
 * order.
 */
package com.alretia.jpm.utils.models.galdelor

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.view.composable.freetransfers.feedback.TransferFeedbackData
import java.math.BigDecimal

data class GaldeLorScreenData(
    val titleTopBar: String,
    val step: TransferStep = TransferStep.SEARCH_RECEIVER,
    val dataStateReceiverInput: SearchReceiverTransferDecState = SearchReceiverTransferDecState(),
    var infoReceiver: TransferReceiverScreenData = TransferReceiverScreenData(),
    var transferFeedback: TransferFeedbackData = TransferFeedbackData(),
    var errorScreen: TransferErrorScreenData? = null,
    val infoDialog: DialogConfirm,
    val actionBack: (() -> Unit)? = null,
    val amountInputAction: ((String, String?) -> Unit)? = null,
    val showSummaryScreen: (() -> Unit)? = null,
    val onTransferMoney: (() -> Unit)? = null,
    val showSnackBar: Pair<Boolean, String> = Pair(false, "")
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GaldeLorScreenData> {
            override fun createFromParcel(parcel: Parcel): GaldeLorScreenData = GaldeLorScreenData(
                parcel.readString()!!,
                TransferStep.valueOf(parcel.readString()!!),
                SearchReceiverTransferDecState.CREATOR.createFromParcel(parcel),
                TransferReceiverScreenData.CREATOR.createFromParcel(parcel),
                TransferFeedbackData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) TransferErrorScreenData.CREATOR.createFromParcel(parcel) else null,
                DialogConfirm.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<GaldeLorScreenData?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(titleTopBar)
        parcel.writeString(step.name)
        dataStateReceiverInput.writeToParcel(parcel, flags)
        infoReceiver.writeToParcel(parcel, flags)
        transferFeedback.writeToParcel(parcel, flags)
        // A 1 or 0 flag goes before the optional error so that createFromParcel knows whether to
        // read one. When errorScreen is null, only the 0 is written.
        errorScreen?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        infoDialog.writeToParcel(parcel, flags)
    }
}
