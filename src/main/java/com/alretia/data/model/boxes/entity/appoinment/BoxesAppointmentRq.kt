/*
 * Carries a booking request for a fuel station through Android parcels. writeToParcel and Creator
 * must handle the fields in the same order.
 */
package com.alretia.data.model.boxes.entity.appoinment

import android.os.Parcel
import android.os.Parcelable

data class BoxesAppointmentRq(
    var fuel_station_id: Int = 0,
    var service_type: String = "",
    var date_time: String = "",
    var license_plate: String? = null,
    var mobile_phone: String? = null,
    var vehicle: Vehicle? = null
): Parcelable {

    /**
     * The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fuel_station_id)
        parcel.writeString(service_type)
        parcel.writeString(date_time)
        parcel.writeString(license_plate)
        parcel.writeString(mobile_phone)
        // vehicle may be null, and writeParcelable records that so the read side gets null back.
        parcel.writeParcelable(vehicle, flags)
    }

    /**
     * Zero signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BoxesAppointmentRq> {
        override fun createFromParcel(parcel: Parcel): BoxesAppointmentRq {
            return BoxesAppointmentRq(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(BoxesAppointmentRq::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<BoxesAppointmentRq?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoxesAppointmentRq> = Creator()
    }

}
