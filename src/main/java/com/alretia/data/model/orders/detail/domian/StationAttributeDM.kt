/*
 * Describes one station attribute, with a code, an icon, a description and three flags, and
 * flattens it into a Parcel. OrderStationDM writes each of its attributes this way in turn. The
 * strings go first, then the flags in declaration order.
 */
package com.alretia.data.model.orders.detail.domian

import android.os.Parcel
import android.os.Parcelable

data class StationAttributeDM(
    val attributeCode: String,
    val icon: String,
    val description: String,
    val isServiceEnabled: Boolean,
    var isSelected: Boolean,
    val isShowInApp: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StationAttributeDM> =
            object : Parcelable.Creator<StationAttributeDM> {
                override fun createFromParcel(parcel: Parcel): StationAttributeDM =
                    StationAttributeDM(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                    )

                override fun newArray(size: Int): Array<StationAttributeDM?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(attributeCode)
        dest.writeString(icon)
        dest.writeString(description)
        // Each Boolean is written to the Parcel as an int, 1 for true and 0 for false.
        // createFromParcel treats any nonzero int as true.
        dest.writeInt(if (isServiceEnabled) 1 else 0)
        // isSelected is a var, so the value written is whatever it holds at write time.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isShowInApp) 1 else 0)
    }
}
