/*
 * Carries one sub-payment's card details and flattens them to and from an Android Parcel.
 * writeToParcel and createFromParcel must visit the same eight fields in the same order, because a
 * Parcel stores values by position, not by name.
 */
package com.alretia.data.model.payment.payments.domain

import android.os.Parcel
import android.os.Parcelable

data class SubPaymentCardDM(
    val paymentMethodId: String = "",
    val firstSixDigits: String = "",
    val lastFourDigits: String = "",
    val installments: Int = 0,
    val mask: String = "",
    val cardType: String = "",
    val issuerCode: String = "",
    val issuerId: String = ""
) : Parcelable {

    /**
     * Constructor order is kept, so installments is the fourth value written and the only int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentMethodId)
        parcel.writeString(firstSixDigits)
        parcel.writeString(lastFourDigits)
        parcel.writeInt(installments)
        parcel.writeString(mask)
        parcel.writeString(cardType)
        parcel.writeString(issuerCode)
        parcel.writeString(issuerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubPaymentCardDM> {
        override fun createFromParcel(parcel: Parcel): SubPaymentCardDM {
            // Reads by position in write order; each !! throws if the string at that position
            // reads back null.
            return SubPaymentCardDM(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SubPaymentCardDM?> {
            return arrayOfNulls(size)
        }
    }
}
