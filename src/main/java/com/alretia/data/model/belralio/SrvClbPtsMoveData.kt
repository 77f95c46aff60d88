/*
 * Holds a date and a points value, both as strings, and lets Android pass them between components
 * through a Parcel.
 */
package com.alretia.data.model.belralio

import android.os.Parcel
import android.os.Parcelable

data class SrvClbPtsMoveData(val date: String, val points: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(points)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SrvClbPtsMoveData> {
        /**
         * Reads the strings in the same order writeToParcel wrote them; a null string in the
         * parcel makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): SrvClbPtsMoveData =
                SrvClbPtsMoveData(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<SrvClbPtsMoveData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SrvClbPtsMoveData> = Creator()
    }
}
