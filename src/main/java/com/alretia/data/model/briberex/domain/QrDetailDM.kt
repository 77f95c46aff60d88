/*
 * Carries ten station, dispenser and URL values and makes them Parcelable by hand. writeToParcel
 * writes each field in declaration order, and the nested Creator reads them back in that same
 * order, so the two must always change together.
 */
package com.alretia.data.model.briberex.domain

import android.os.Parcel
import android.os.Parcelable

data class QrDetailDM(
    val fuelStationId: Int,
    val pointOfSale: Long,
    val fuelDispenser: String,
    val qrProvider: String,
    val firstUrl: String,
    val secondUrl: String,
    val pump: String,
    val network: String,
    val place: String,
    val internalId: String
) : Parcelable {

    /**
     * Writes an Int, then a Long, then eight Strings. Any added, removed or reordered field must
     * be matched in createFromParcel, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fuelStationId)
        parcel.writeLong(pointOfSale)
        parcel.writeString(fuelDispenser)
        parcel.writeString(qrProvider)
        parcel.writeString(firstUrl)
        parcel.writeString(secondUrl)
        parcel.writeString(pump)
        parcel.writeString(network)
        parcel.writeString(place)
        parcel.writeString(internalId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<QrDetailDM> {
        override fun createFromParcel(parcel: Parcel): QrDetailDM {
            // Reads by position, so each read must mirror writeToParcel. The !! turns a null
            // String read into a NullPointerException instead of a null field.
            return QrDetailDM(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QrDetailDM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QrDetailDM> = Creator()
    }
}
