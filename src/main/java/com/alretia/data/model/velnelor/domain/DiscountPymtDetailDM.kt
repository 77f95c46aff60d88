/*
 * Holds one discount line's number, description and amount, and writes and reads them through an
 * Android Parcel in that fixed order.
 */
package com.alretia.data.model.velnelor.domain

import android.os.Parcel
import android.os.Parcelable

data class DiscountPymtDetailDM(
    val number: String,
    val description: String,
    val amount: Long,
) : Parcelable {
    /**
     * The non-null assertions throw if the parcel holds a null where the number or description
     * string should be.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(description)
        parcel.writeLong(amount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DiscountPymtDetailDM> {
        override fun createFromParcel(parcel: Parcel): DiscountPymtDetailDM {
            return DiscountPymtDetailDM(parcel)
        }

        override fun newArray(size: Int): Array<DiscountPymtDetailDM?> {
            return arrayOfNulls(size)
        }
    }
}
