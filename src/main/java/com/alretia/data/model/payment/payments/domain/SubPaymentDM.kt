/*
 * Holds one sub-payment's amount, gateway codes and card, and writes it to and rebuilds it from an
 * Android Parcel. The card is stored inline after the eight scalar fields, so its write and read
 * stay last on both sides.
 */
package com.alretia.data.model.payment.payments.domain

import android.os.Parcel
import android.os.Parcelable

data class SubPaymentDM(
    val amount: Double,
    val authorizationCode: String,
    val brandCode: String,
    val gateway: String,
    val gatewayId: String,
    val operationType: String,
    val paymentType: String,
    val gatewayChannel: String,
    val card: SubPaymentCardDM
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(authorizationCode)
        parcel.writeString(brandCode)
        parcel.writeString(gateway)
        parcel.writeString(gatewayId)
        parcel.writeString(operationType)
        parcel.writeString(paymentType)
        parcel.writeString(gatewayChannel)
        // Writes the card's fields straight into this parcel with no type header, so reading must
        // call SubPaymentCardDM.createFromParcel at the same point.
        card.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubPaymentDM> {
        override fun createFromParcel(parcel: Parcel): SubPaymentDM {
            // Consumes the double, seven strings, then the card's eight values, in write order.
            return SubPaymentDM(
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                SubPaymentCardDM.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SubPaymentDM?> {
            return arrayOfNulls(size)
        }
    }

}
