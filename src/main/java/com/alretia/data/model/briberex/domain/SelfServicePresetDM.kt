/*
 * Holds the fields of a self-service preset and writes them to an Android Parcel in a fixed order.
 * The Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.alretia.data.model.briberex.domain

import android.os.Parcel
import android.os.Parcelable

data class SelfServicePresetDM(
    val paymentIntentionId: String,
    val apies: Int,
    val pointOfSale: Long,
    val productCode: String,
    val hose: Int,
    val amount: Double,
    val volume: Float? = null
) : Parcelable {
    // The volume is preceded by an int flag marking whether it is present.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readFloat()
    ) {}

    override fun describeContents(): Int = 0

    /**
     * Order must match the constructor. An absent volume writes only a 0 flag, while volume 12.5f
     * writes 1 and then 12.5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(paymentIntentionId)
            writeInt(apies)
            writeLong(pointOfSale)
            writeString(productCode)
            writeInt(hose)
            writeDouble(amount)
            // The value is copied into a local so the null check and writeFloat use one value.
            val volume = this@SelfServicePresetDM.volume
            if (volume == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(volume)
            }
        }
    }

    /**
     * The companion must be named CREATOR because Android looks for that name to rebuild instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SelfServicePresetDM> {
        override fun createFromParcel(parcel: Parcel) = SelfServicePresetDM(parcel)

        override fun newArray(size: Int) = arrayOfNulls<SelfServicePresetDM>(size)
    }
}
