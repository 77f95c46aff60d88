/*
 * Represents one discount as a description, an amount and a code that can pass through an Android
 * Parcel. The parcel constructor reads the two strings and the double in the same order that
 * writeToParcel writes them.
 */
package com.alretia.data.model.payment.pi.model

import android.os.Parcel
import android.os.Parcelable

data class PiDiscountDM (
    val description: String,
    val amount: Double,
    val code: String
) : Parcelable {

    /**
     * If either string is read back as null, the !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(description)
            writeDouble(amount)
            writeString(code)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PiDiscountDM> {
        override fun createFromParcel(parcel: Parcel): PiDiscountDM {
            return PiDiscountDM(parcel)
        }

        override fun newArray(size: Int): Array<PiDiscountDM?> {
            return arrayOfNulls(size)
        }
    }


}
