/*
 * Carries a product's total amount, volume, type, unit price, optional product name and a
 * benefit-match flag through Android Parcels. writeToParcel writes the fields in constructor
 * order, and Creator.createFromParcel reads them back in that same order. Adding or reordering a
 * field means changing both.
 */
package com.alretia.data.model.discounts.domain

import android.os.Parcel
import android.os.Parcelable

data class DiscProductRqDM(
    val totalAmount: Double,
    val volume: Float,
    val type: String,
    val unitPrice: Double,
    val product: String?,
    val isBenefitMatch: Boolean = false
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(totalAmount)
        parcel.writeFloat(volume)
        parcel.writeString(type)
        parcel.writeDouble(unitPrice)
        parcel.writeString(product)
        // The Boolean travels as an int: true is written as 1, and reading treats any nonzero
        // value as true.
        parcel.writeInt(if (isBenefitMatch) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DiscProductRqDM> {
        override fun createFromParcel(parcel: Parcel): DiscProductRqDM {
            return DiscProductRqDM(
                parcel.readDouble(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DiscProductRqDM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscProductRqDM> = Creator()
    }
}
