/*
 * Lets a wallet payment-method record cross Android component boundaries by flattening its three
 * fields into a Parcel and rebuilding it from them in the same order.
 */
package com.alretia.data.model.wallet.domain

import android.os.Parcel
import android.os.Parcelable

data class PmPayToSellerDM(
    override val id: Int,
    override val walletId: Int,
    override val paymentMethodCode: String
): PaymentMethodDM(id, walletId, paymentMethodCode) {

    /**
     * The write order must match the read order in createFromParcel, because Parcel values are
     * read back in sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(walletId)
        parcel.writeString(paymentMethodCode)
    }

    companion object CREATOR : Parcelable.Creator<PmPayToSellerDM> {
        override fun createFromParcel(parcel: Parcel): PmPayToSellerDM {
            return PmPayToSellerDM(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PmPayToSellerDM?> {
            return arrayOfNulls(size)
        }
    }
}
