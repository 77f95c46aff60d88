/*
 * Writes a fuel station's details, including coordinates and nested fuel and service lists, to a
 * Parcel and rebuilds them. writeToParcel writes the scalar fields in a fixed order, then each
 * list as a size followed by its elements. createFromParcel must read in exactly that order,
 * because the parcel carries no field names. FuelStationDM reads this record first in its own
 * layout, so any change here shifts everything after it.
 */
package com.alretia.data.model.briberex.domain

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class FuelStationDetailDM(
    val fuelStationId: Int,
    val nameStation: String,
    var flowType: String,
    val addressStation: String,
    val longitude: Double,
    val latitude: Double,
    val telephone: String,
    val imageStation: String,
    val geoHash: String,
    val regionCode: String,
    val subnetwork: String,
    val fuels: List<FuelDM>,
    val services: List<ServiceDM>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fuelStationId)
        parcel.writeString(nameStation)
        parcel.writeString(flowType)
        parcel.writeString(addressStation)
        // Longitude is written before latitude and is read back in the same order. Both are
        // doubles, so swapping the order on one side would not fail but would silently exchange
        // the coordinates.
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeString(telephone)
        parcel.writeString(imageStation)
        parcel.writeString(geoHash)
        parcel.writeString(regionCode)
        parcel.writeString(subnetwork)
        // Each list is prefixed by its size. For example, two fuels write 2 and then two FuelDM
        // records, and the reader loops over i = 0 and 1 to rebuild them.
        parcel.writeInt(fuels.size)

        fuels.forEach {
           it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(services.size)

        services.forEach {
            it.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FuelStationDetailDM> {
        override fun createFromParcel(parcel: Parcel): FuelStationDetailDM {
            val id = parcel.readInt()
            val nameStation = parcel.readString()
            val flowType = parcel.readString()
            val addressStation = parcel.readString()
            val longitude = parcel.readDouble()
            val latitude = parcel.readDouble()
            val telephone = parcel.readString()
            val image = parcel.readString()
            val geoHash = parcel.readString()
            val region = parcel.readString()
            val subtype = parcel.readString()

            val fuelsList = mutableListOf<FuelDM>()
            val fuelsSize = parcel.readInt()
            for (i in 0 until fuelsSize) {
                // FuelDM's creator is obtained through kotlinx.parcelize's parcelableCreator,
                // while services use ServiceDM.CREATOR directly.
                fuelsList.add(parcelableCreator<FuelDM>().createFromParcel(parcel))
            }

            val servicesList = mutableListOf<ServiceDM>()
            val servicesSize = parcel.readInt()
            for (i in 0 until servicesSize) {
                servicesList.add(ServiceDM.CREATOR.createFromParcel(parcel))
            }

            // Strings that read back as null are stored through orEmpty, so the non-null String
            // properties never receive null.
            return FuelStationDetailDM(
                fuelStationId = id,
                nameStation = nameStation.orEmpty(),
                flowType = flowType.orEmpty(),
                addressStation = addressStation.orEmpty(),
                longitude = longitude,
                latitude = latitude,
                telephone = telephone.orEmpty(),
                imageStation = image.orEmpty(),
                geoHash = geoHash.orEmpty(),
                regionCode = region.orEmpty(),
                subnetwork = subtype.orEmpty(),
                fuels = fuelsList,
                services = servicesList
            )
        }

        override fun newArray(size: Int): Array<FuelStationDetailDM?> {
            return arrayOfNulls(size)
        }
    }
}
