/*
 * Parcelable value carrying a transaction id, total amount, business address and two flags.
 * writeToParcel and createFromParcel must keep the same field order, because the parcel stores
 * values by position with no names.
 */
package app.dialog

import android.os.Parcel
import android.os.Parcelable

data class PaymentInfo(
    val transactionId: Long,
    val totalAmount: Float,
    val businessAddress: String,
    val withIsRedemption: Boolean = false,
    val isCheckOut: Boolean = true
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "VMPaymentInfo(transactionId=$transactionId, totalAmount=$totalAmount, businessAddress=$businessAddress" +
            ", withIsRedemption=$withIsRedemption, isCheckOut=$isCheckOut)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(transactionId)
        dest.writeFloat(totalAmount)
        dest.writeString(businessAddress)
        // Booleans travel as ints, 1 for true and 0 for false. Reading treats any nonzero value as
        // true.
        dest.writeInt(if (withIsRedemption) 1 else 0)
        dest.writeInt(if (isCheckOut) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentInfo> {
            override fun createFromParcel(parcel: Parcel): PaymentInfo {
                return PaymentInfo(
                    parcel.readLong(),
                    parcel.readFloat(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PaymentInfo?> = arrayOfNulls(size)
        }
    }
}
