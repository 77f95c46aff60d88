/*
 * Base parcelable payment method holding an id, a wallet id and a method code. The class and its
 * fields are open, so subclasses can override them and add their own parcel data.
 */
package com.alretia.data.model.wallet.domain

import android.os.Parcel
import android.os.Parcelable

open class PaymentMethodDM(
    open val id: Int,
    open val walletId: Int,
    open val paymentMethodCode: String
) : Parcelable {

    /**
     * Writes int, int and then string; createFromParcel must read them back in this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(walletId)
        parcel.writeString(paymentMethodCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentMethodDM> {
        /**
         * Always builds a plain PaymentMethodDM, so subclass data is read through that subclass's
         * own CREATOR.
         */
        override fun createFromParcel(parcel: Parcel): PaymentMethodDM = PaymentMethodDM(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PaymentMethodDM?> = arrayOfNulls(size)
    }


}
