/*
 * Holds one product's fields and implements Parcelable so it can be passed through an Android
 * Parcel.
 */
package com.alretia.data.model.fentevo.domain

import android.os.Parcel
import android.os.Parcelable

data class VMProductDM(val id: Long, val description: String, val quantity: Float, val type: String,
                       val code: String, val unitPrice: Float, val title: String, val amount: Float,
                       val subCategory: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(description)
        parcel.writeFloat(quantity)
        parcel.writeString(type)
        parcel.writeString(code)
        parcel.writeFloat(unitPrice)
        parcel.writeString(title)
        parcel.writeFloat(amount)
        parcel.writeString(subCategory)
    }

    /**
     * It is named CREATOR so that Android's Parcelable mechanism finds it as the required creator.
     */
    companion object CREATOR : Parcelable.Creator<VMProductDM> {
        override fun createFromParcel(parcel: Parcel): VMProductDM {
            // Reads the fields in exactly the order and types that writeToParcel wrote them. The
            // non-null assertions rely on every string having been written from a non-null
            // property.
            return VMProductDM(parcel.readLong(), parcel.readString()!!, parcel.readFloat(), parcel.readString()!!,
                    parcel.readString()!!, parcel.readFloat(), parcel.readString()!!, parcel.readFloat(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VMProductDM?> {
            // Returns an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }

}
