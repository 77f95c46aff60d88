/*
 * Holds an optional delivery date and writes it into an Android Parcel, so it can be passed
 * between components.
 */
package com.alretia.data.model.payment.membership.request

import android.os.Parcel
import android.os.Parcelable

data class MembershipMetadataDM(
    val deliveryDate: String? = null
) : Parcelable {
    /**
     * Recreates instances by reading the same single string that writeToParcel writes.
     */
    companion object CREATOR : Parcelable.Creator<MembershipMetadataDM> {
        override fun createFromParcel(parcel: Parcel): MembershipMetadataDM {
            return MembershipMetadataDM(parcel)
        }

        override fun newArray(size: Int): Array<MembershipMetadataDM?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null date round-trips as null because readString returns the null that was written.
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
