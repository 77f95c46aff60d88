/*
 * Describes one discount (description, amount, code, benefit id, a mutable topDiscount flag,
 * points and type) and makes it Parcelable. writeToParcel and Creator.createFromParcel handle all
 * seven fields in one fixed order, so both must change together. The defaults let callers build a
 * discount from just a description, amount and code.
 */
package com.alretia.data.model.discounts.domain

import android.os.Parcel
import android.os.Parcelable

data class DiscountDM constructor(
    val description: String,
    val amount: Double,
    val code: String,
    val benefitId: String = "",
    var topDiscount: Boolean = false,
    val points: Int = 0,
    val type: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeDouble(amount)
        parcel.writeString(code)
        parcel.writeString(benefitId)
        parcel.writeInt(if (topDiscount) 1 else 0)
        parcel.writeInt(points)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DiscountDM> {
        override fun createFromParcel(parcel: Parcel): DiscountDM {
            return DiscountDM(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DiscountDM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountDM> = Creator()
    }
}
