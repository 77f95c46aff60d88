/*
 * Holds the charger, connector and session ids plus a success flag that defaults to false, and
 * parcels them by hand. Creator reads the three Strings and the flag back in exactly the order
 * writeToParcel writes them.
 */
package com.alretia.data.model.briberex.domain

import android.os.Parcel
import android.os.Parcelable

data class StopEChargeDM(
    val chargerId: String,
    val connectorId: String,
    val sessionId: String,
    val success: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chargerId)
        parcel.writeString(connectorId)
        parcel.writeString(sessionId)
        // success is stored as the Int 1 for true and 0 for false. createFromParcel maps any
        // nonzero value back to true.
        parcel.writeInt(if (success) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StopEChargeDM> {
        override fun createFromParcel(parcel: Parcel): StopEChargeDM {
            return StopEChargeDM(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StopEChargeDM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StopEChargeDM> = Creator()
    }
}
