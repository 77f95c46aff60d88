/*
 * Carries a redeemed product's code and type so Android can pass it through a Parcel; the
 * constructor below and writeToParcel must handle the two strings in the same order, code then
 * type.
 */
package com.alretia.data.model.payment.payments.domain

import android.os.Parcel
import android.os.Parcelable

data class RedemptionDM(
    val productCode: String,
    val productType: String
) : Parcelable {
    /**
     * A null string read back throws here, because both fields are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productCode)
        parcel.writeString(productType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this Creator by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<RedemptionDM> {
        override fun createFromParcel(parcel: Parcel): RedemptionDM {
            return RedemptionDM(parcel)
        }

        override fun newArray(size: Int): Array<RedemptionDM?> {
            return arrayOfNulls(size)
        }
    }
}
