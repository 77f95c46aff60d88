/*
 * Pairs a service code with its description and parcels them by hand. writeToParcel writes the
 * code and then the description, and Creator reads them back in that same order.
 */
package com.alretia.data.model.briberex.domain

import android.os.Parcel
import android.os.Parcelable

data class ServiceDM(
    val serviceCode: String,
    val serviceDescription: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceCode)
        parcel.writeString(serviceDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ServiceDM> {
        override fun createFromParcel(parcel: Parcel): ServiceDM {
            // Both reads use !!, so a parcel holding a null String here fails with a
            // NullPointerException.
            return ServiceDM(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ServiceDM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceDM> = Creator()
    }
}
