/*
 * Keeps a tip amount, the total including it and a processed flag, and round-trips them through an
 * Android Parcel in field order.
 */
package com.alretia.data.model.payment.payments.domain

import android.os.Parcel
import android.os.Parcelable

data class TipDM(
    val totalAmountWithTip: Float,
    val amount: Float,
    val isTipProcessed: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(totalAmountWithTip)
        parcel.writeFloat(amount)
        // The flag is stored as an int: true becomes 1 and false becomes 0.
        parcel.writeInt(if (isTipProcessed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TipDM> {
        override fun createFromParcel(parcel: Parcel): TipDM {
            // Any nonzero int reads back as true, so a written 1 returns true.
            return TipDM(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TipDM?> {
            return arrayOfNulls(size)
        }
    }
}
