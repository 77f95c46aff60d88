/*
 * Carries one charge point's id, name, status, apies and connector list across Android parcels.
 * writeToParcel writes the five fields in declaration order, and Creator reads them back in that
 * same order, so both must change together.
 */
package com.alretia.data.model.briberex.entity

import android.os.Parcel
import android.os.Parcelable

data class StationElectricPointEntity(
    val id: String,
    val name: String,
    val status: String,
    val apies: String,
    val connectors: List<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeString(apies)
        parcel.writeStringList(connectors)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<StationElectricPointEntity> {
        /**
         * The !! calls throw if a string or the list was written as null, which these non-null
         * fields never produce.
         */
        override fun createFromParcel(parcel: Parcel): StationElectricPointEntity {
            return StationElectricPointEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<StationElectricPointEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StationElectricPointEntity> = Creator()
    }
}
