package com.alretia.data.model.dec.domain

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class DecBalanceDM(
    val id: String?,
    val currency: String?,
    val availableAmount: Double,
    val freezeAmount: Double
) : Parcelable, Serializable {
    /**
     * Reads in the exact order writeToParcel writes. The two doubles carry no field tags, so
     * reordering either side swaps amounts without raising an error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(currency)
        parcel.writeDouble(availableAmount)
        parcel.writeDouble(freezeAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DecBalanceDM> {
        override fun createFromParcel(parcel: Parcel): DecBalanceDM {
            return DecBalanceDM(parcel)
        }

        override fun newArray(size: Int): Array<DecBalanceDM?> {
            return arrayOfNulls(size)
        }
    }

}
