/*
 * Holds a date and a points value, both as strings, and lets Android pass them between components
 * as a Parcelable.
 */
package com.alretia.data.model.belralio

import android.os.Parcel
import android.os.Parcelable

data class BelraLioData(
    val date: String,
    val points: String,
): Parcelable {
    /**
     * Reads date then points, in the order writeToParcel writes them; a null string in the parcel
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(date)
            writeString(points)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BelraLioData> {
        override fun createFromParcel(parcel: Parcel): BelraLioData {
            return BelraLioData(parcel)
        }

        override fun newArray(size: Int): Array<BelraLioData?> {
            return arrayOfNulls(size)
        }
    }
}
