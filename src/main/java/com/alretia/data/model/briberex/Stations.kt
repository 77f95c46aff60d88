/*
 * Carries a station across an Android Parcel: writeToParcel writes every field in a fixed order
 * and CREATOR.createFromParcel reads them back in that same order, so the two must change
 * together. Coordinates, Attributes and FuelDM are written inline by their own writeToParcel, and
 * each list is preceded by its size. The two secondary constructors fill the fields they do not
 * take with empty strings, zeroed coordinates, 0.0 positions and empty lists.
 */
package com.alretia.data.model.briberex

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.alretia.data.model.briberex.domain.FuelDM

open class Stations(
    val apies: String,
    val address: String,
    val name: String,
    val phoneNumber: String,
    val coordinates: Coordinates,
    val image: String,
    val attributes: List<Attributes>,
    val longitude: Double,
    val latitude: Double,
    val fuels: List<FuelDM>,
    val stationType: String,
) :
    Parcelable {

    /**
     * Takes name before address, while the primary constructor takes address before name; the
     * delegation passes them on in the primary's order.
     */
    constructor(
        apies: String,
        name: String,
        address: String
    ) : this(
        apies,
        address,
        name,
        "",
        Coordinates(0.0, 0.0, 0.0f, false),
        "",
        mutableListOf(),
        0.0,
        0.0,
        mutableListOf(),
        ""
    )

    /**
     * Image and stationType become empty, latitude and longitude 0.0 and fuels an empty list.
     */
    constructor(
        apies: String,
        name: String,
        address: String,
        phoneNumber: String,
        coordinates: Coordinates,
        attributes: ArrayList<Attributes>
    ) : this(
        apies,
        address,
        name,
        phoneNumber,
        coordinates,
        "",
        attributes,
        0.0,
        0.0,
        mutableListOf(),
        ""
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(apies)
        out.writeString(address)
        out.writeString(name)
        out.writeString(phoneNumber)
        coordinates.writeToParcel(out, flags)
        out.writeString(image)
        // Size comes first so the reader knows how many Attributes blocks follow, e.g. 2 then two
        // blocks; an empty list writes only 0.
        out.writeInt(attributes.size)
        attributes.forEach { it.writeToParcel(out, flags) }
        out.writeDouble(longitude)
        out.writeDouble(latitude)
        out.writeInt(fuels.size)
        fuels.forEach { it.writeToParcel(out, flags) }
        out.writeString(stationType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Stations> {
        override fun createFromParcel(parcel: Parcel): Stations {
            return Stations(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<Coordinates>().createFromParcel(parcel),
                parcel.readString()!!,
                ArrayList<Attributes>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(Attributes.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readDouble(),
                parcel.readDouble(),
                ArrayList<FuelDM>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        // Gets FuelDM's creator to read back each block written by
                        // FuelDM.writeToParcel.
                        add(parcelableCreator<FuelDM>().createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Stations?> {
            return arrayOfNulls(size)
        }
    }
}
