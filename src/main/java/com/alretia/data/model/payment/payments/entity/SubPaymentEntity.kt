/*
 * Holds one sub-payment record that Gson fills from snake_case JSON keys, and moves it between
 * Android components through a hand-written Parcel format. writeToParcel and createFromParcel must
 * handle the fields in the same order. The nullable amount and card are each preceded by an int
 * flag, 0 for null and 1 for present. The strings rely on Parcel's own null handling.
 */
package com.alretia.data.model.payment.payments.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubPaymentEntity(
    val amount: Double? = null,
    @SerializedName("authorization_code")
    val authorizationCode: String? = null,
    @SerializedName("brand_code")
    val brandCode: String? = null,
    val gateway: String? = null,
    @SerializedName("gateway_id")
    val gatewayId: String? = null,
    @SerializedName("operation_type")
    val operationType: String? = null,
    @SerializedName("payment_type")
    val paymentType: String? = null,
    @SerializedName("gateway_channel")
    val gatewayChannel: String? = null,
    val card: SubPaymentCardEntity?
) : Parcelable {

    /**
     * The companion is named CREATOR so that the static field the Parcelable framework looks up
     * exists on the class.
     */
    companion object CREATOR : Parcelable.Creator<SubPaymentEntity> {
        /**
         * Reads in exactly the order writeToParcel wrote. A leading 0 flag means no double
         * follows, so the next read is authorizationCode.
         */
        override fun createFromParcel(parcel: Parcel) = SubPaymentEntity(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcelableCreator<SubPaymentCardEntity>().createFromParcel(
                parcel
            )
        )

        override fun newArray(size: Int): Array<SubPaymentEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(authorizationCode)
        parcel.writeString(brandCode)
        parcel.writeString(gateway)
        parcel.writeString(gatewayId)
        parcel.writeString(operationType)
        parcel.writeString(paymentType)
        parcel.writeString(gatewayChannel)
        // The card is written inline by its own writeToParcel, matching the creator read in
        // createFromParcel.
        if (card == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            card.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
