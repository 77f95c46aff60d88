/*
 * Carries a transfer's pending flag, five display strings and two callbacks, and writes them to a
 * Parcel and back. Only the flag and strings are written, so a restored copy gets the default
 * no-op callbacks.
 */
package com.alretia.jpm.view.composable.freetransfers.feedback

import android.os.Parcel
import android.os.Parcelable

data class TransferFeedbackData(
    val isPendingTransfer: Boolean = false,
    val labelTransfer: String = "",
    val statusTransfer: String = "",
    val transferredAmount: String = "",
    val receiver: String = "",
    val transferDate: String = "",
    val onShareVoucher: () -> Unit = DefaultOnShareVoucher,
    val onGoHome: () -> Unit = DefaultOnGoHome
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0, and any nonzero int reads back as true.
        out.writeInt(if (isPendingTransfer) 1 else 0)
        out.writeString(labelTransfer)
        out.writeString(statusTransfer)
        out.writeString(transferredAmount)
        out.writeString(receiver)
        out.writeString(transferDate)
    }

    companion object CREATOR : Parcelable.Creator<TransferFeedbackData> {
        override fun createFromParcel(parcel: Parcel): TransferFeedbackData {
            // Reads fields in the order writeToParcel wrote them, so a change to either order must
            // be made in both.
            return TransferFeedbackData(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<TransferFeedbackData?> {
            return arrayOfNulls(size)
        }
    }
}
