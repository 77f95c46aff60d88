/*
 * Carries one product line item between Android components by flattening it into a Parcel.
 * writeToParcel writes the fields in declaration order, and the nested Creator rebuilds the object
 * by reading them back in that same order. Android finds that Creator through the static CREATOR
 * field.
 */
package com.alretia.data.model.orders.paymentlink.model

import android.os.Parcel
import android.os.Parcelable

data class ProductsPLDM(
    val id: Long,
    val skuId: String,
    val businessUnitId: Int,
    val categoryId: Int,
    val quantity: Int,
    val title: String,
    val description: String,
    val longDescription: String,
    val imageUrl: String,
    val type: String,
    val price: Float,
    val totalPrice: Float,
    val code: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(skuId)
        parcel.writeInt(businessUnitId)
        parcel.writeInt(categoryId)
        parcel.writeInt(quantity)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(longDescription)
        parcel.writeString(imageUrl)
        parcel.writeString(type)
        parcel.writeFloat(price)
        parcel.writeFloat(totalPrice)
        // code is the only nullable field, so it is read back without !! and a null survives the
        // round trip.
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductsPLDM> {
        override fun createFromParcel(parcel: Parcel): ProductsPLDM {
            // Reads must follow writeToParcel's order, since changing only one side misaligns
            // every later value; each !! throws if a non-null string arrives null.
            return ProductsPLDM(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductsPLDM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductsPLDM> = Creator()
    }
}
