/*
 * Summarizes a discount result (description, discount amount, final amount, total amount and
 * optional alliance) so it can move as a Parcel or through Java serialization. The parcel holds
 * the description, then the three floats, then the alliance. A Parcel keeps no field names, so
 * createFromParcel must read in exactly that order.
 */
package com.alretia.data.model.discounts.domain

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class DiscountsDM(
    val description: String?,
    val amountDiscount: Float,
    val finalAmount: Float,
    val totalAmount: Float,
    val alliance: String?
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeFloat(amountDiscount)
        parcel.writeFloat(finalAmount)
        parcel.writeFloat(totalAmount)
        // A null alliance is recorded by writeString, and readString returns null for it.
        parcel.writeString(alliance)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DiscountsDM> {
        override fun createFromParcel(parcel: Parcel): DiscountsDM {
            return DiscountsDM(
                parcel.readString(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DiscountsDM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountsDM> = Creator()
    }
}
