/*
 * Carries a charge request made of an id, a float amount and a cvv string through Android parcels.
 * writeToParcel writes int, float and then string, and CREATOR reads them back in that same order.
 */
package com.alretia.data.model.wallet.domain

import android.os.Parcel
import android.os.Parcelable

data class ChargeAmountRpDM (
    val id: Int,
    val amount: Float,
    val cvv: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeFloat(amount)
        parcel.writeString(cvv)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChargeAmountRpDM> {
        /**
         * The !! on readString throws if a null string sits at that position, which the non-null
         * cvv prevents.
         */
        override fun createFromParcel(parcel: Parcel): ChargeAmountRpDM = ChargeAmountRpDM(
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<ChargeAmountRpDM?> = arrayOfNulls(size)
    }
}
