/*
 * Carries the delivery date sent to the server and supports Parcel transport with the same
 * single-string layout as its domain counterpart.
 */
package com.alretia.data.model.payment.membership.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MembershipMetadataEntity(
    @SerializedName("provider_delivery_date")
    val deliveryDate: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MembershipMetadataEntity> {
        override fun createFromParcel(parcel: Parcel): MembershipMetadataEntity {
            return MembershipMetadataEntity(parcel)
        }

        override fun newArray(size: Int): Array<MembershipMetadataEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Used by createFromParcel and by MembershipPaymentRq, which reads the metadata inline from
     * its own parcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryDate)
    }
}
