/*
 * Flattens a QR record into a Parcel and rebuilds it. writeToParcel writes id, provider, deviceId
 * and module, then an attribute count, then each AttributeQrDM's own fields, and
 * CREATOR.createFromParcel reads them back in the same order. FuelStationDM writes this record
 * inline after a presence marker, so its fields sit in the middle of the parcel with no header of
 * their own.
 */
package com.alretia.data.model.briberex.domain

import android.os.Parcel
import android.os.Parcelable
import com.alretia.data.model.qr.AttributeQrDM

data class BrasaVexQrDM(
    val id: Int,
    val provider: String,
    val deviceId: String,
    val module: String,
    val attributes: MutableList<AttributeQrDM>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(provider)
        parcel.writeString(deviceId)
        parcel.writeString(module)
        // The count tells the reader how many attribute records follow. An empty list writes 0, so
        // createFromParcel adds none.
        parcel.writeInt(attributes.size)

        attributes.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BrasaVexQrDM> {
        override fun createFromParcel(parcel: Parcel): BrasaVexQrDM {
            val id = parcel.readInt()
            val provider = parcel.readString()
            val deviceId = parcel.readString()
            val module = parcel.readString()
            val listAttributes: MutableList<AttributeQrDM> = mutableListOf()
            val numAttributes = parcel.readInt()

            for (i in 0 until numAttributes) {
                listAttributes.add(AttributeQrDM.CREATOR.createFromParcel(parcel))
            }

            return BrasaVexQrDM(
                id = id,
                provider = provider.orEmpty(),
                deviceId = deviceId.orEmpty(),
                module = module.orEmpty(),
                attributes = listAttributes
            )
        }

        override fun newArray(size: Int): Array<BrasaVexQrDM?> {
            return arrayOfNulls(size)
        }
    }

}
