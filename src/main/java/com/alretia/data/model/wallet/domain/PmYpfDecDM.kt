/*
 * Carries a wallet payment method's id, wallet id and code, and writes them to an Android Parcel
 * and rebuilds them from one in the same fixed order.
 */
package com.alretia.data.model.wallet.domain

import android.os.Parcel
import android.os.Parcelable

data class PmYpfDecDM(
    override val id: Int,
    override val walletId: Int,
    override val paymentMethodCode: String
) : PaymentMethodDM(id, walletId, paymentMethodCode) {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, and a null code string
     * makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeInt(walletId)
            writeString(paymentMethodCode)
        }
    }

    companion object CREATOR : Parcelable.Creator<PmYpfDecDM> {
        override fun createFromParcel(parcel: Parcel): PmYpfDecDM {
            return PmYpfDecDM(parcel)
        }

        override fun newArray(size: Int): Array<PmYpfDecDM?> {
            return arrayOfNulls(size)
        }
    }
}
