/*
 * Pairs an optional description with an optional amount and parcels them. The string's null case
 * is left to writeString and readString, while the amount's null case gets its own int flag.
 */
package com.alretia.data.model.discounts.domain

import android.os.Parcel
import android.os.Parcelable

data class DiscountDetailDM(
    val description: String?,
    val amount: Float?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        // A presence flag precedes the optional amount
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(amount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DiscountDetailDM> {
        override fun createFromParcel(parcel: Parcel): DiscountDetailDM {
            // takeIf turns a zero flag into null and skips readFloat. A flag of 1 followed by 2.5f
            // gives an amount of 2.5f.
            return DiscountDetailDM(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readFloat() }
            )
        }

        override fun newArray(size: Int): Array<DiscountDetailDM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountDetailDM> = Creator()
    }
}
