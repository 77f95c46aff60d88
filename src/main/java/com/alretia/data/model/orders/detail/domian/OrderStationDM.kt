/*
 * Makes a fuel-station record Parcelable by hand, including its optional coordinates and its list
 * of station attributes. writeToParcel writes the fields in a fixed order, and CREATOR reads them
 * back in that same order. Nested objects are handed to their own writeToParcel and creator, so
 * each nested value takes up its own stretch of the parcel between its neighbours.
 */
package com.alretia.data.model.orders.detail.domian

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.alretia.data.model.briberex.Coordinates

data class OrderStationDM(
    val fuelStationId: Int,
    val address: String,
    val name: String,
    val phoneNumber: String,
    val coordinates: Coordinates?,
    val stationsAttributes: List<StationAttributeDM>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderStationDM> =
            object : Parcelable.Creator<OrderStationDM> {
                override fun createFromParcel(parcel: Parcel): OrderStationDM =
                    OrderStationDM(
                        fuelStationId = parcel.readInt(),
                        address = parcel.readString()!!,
                        name = parcel.readString()!!,
                        phoneNumber = parcel.readString()!!,
                        coordinates = if (parcel.readInt() == 0) null else parcelableCreator<Coordinates>().createFromParcel(parcel),
                        stationsAttributes = parcel.run {
                            // The size is the count written by writeToParcel just before the
                            // attributes. A size of 0 gives an empty list, and nothing more is
                            // read.
                            val size = readInt()
                            val list = ArrayList<StationAttributeDM>(size)
                            repeat(size) { list.add(StationAttributeDM.CREATOR.createFromParcel(this)) }
                            list
                        }
                    )

                override fun newArray(size: Int): Array<OrderStationDM?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(fuelStationId)
        dest.writeString(address)
        dest.writeString(name)
        dest.writeString(phoneNumber)

        // A 1 or 0 flag goes ahead of the coordinates so the reader can tell null from a value.
        // Without it, createFromParcel could not know whether coordinate bytes follow.
        if (coordinates != null) {
            dest.writeInt(1)
            coordinates.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(stationsAttributes.size)
        for (item in stationsAttributes) {
            item.writeToParcel(dest, flags)
        }
    }
}
