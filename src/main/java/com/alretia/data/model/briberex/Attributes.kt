/*
 * Moves a station attribute (code, icon, description and three flags) across an Android Parcel,
 * with writeToParcel and CREATOR.createFromParcel handling the same six fields in the same order.
 */
package com.alretia.data.model.briberex

import android.os.Parcel
import android.os.Parcelable

data class Attributes(val attributeCode: String, val icon: String, val description: String, val isServiceEnabled: Boolean, val isSelected: Boolean, val isShowInApp: Boolean) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Attributes> {
        /**
         * Reads fields in exactly the order writeToParcel writes them; a null string in the parcel
         * makes the !! throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): Attributes {
            return Attributes(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Attributes?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(attributeCode)
        out.writeString(icon)
        out.writeString(description)
        // Booleans go out as 1 or 0 and come back true for any nonzero int.
        out.writeInt(if (isServiceEnabled) 1 else 0)
        out.writeInt(if (isSelected) 1 else 0)
        out.writeInt(if (isShowInApp) 1 else 0)
    }
}
