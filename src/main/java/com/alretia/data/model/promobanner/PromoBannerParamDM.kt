/*
 * Non-null promo banner settings that can be passed between Android components as a Parcelable.
 * writeToParcel flattens the thirteen fields in declaration order, and the nested Creator, exposed
 * through CREATOR, reads them back in that same order to rebuild the object.
 */
package com.alretia.data.model.promobanner

import android.os.Parcel
import android.os.Parcelable

data class PromoBannerParamDM(
    val startDate: String,
    val endDate: String,
    val title: String,
    val image: String,
    val buttonTitle: String,
    val action: String,
    val event: String,
    val eventRedirect: String,
    val zone: String,
    val auth: Boolean,
    val flow: Int,
    val type: Int,
    val screenTitle: String
) : Parcelable {

    /**
     * The write order is the parcel format: nine strings, auth as an int, flow, type, then
     * screenTitle; changing it without the same change in createFromParcel misaligns every later
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(buttonTitle)
        parcel.writeString(action)
        parcel.writeString(event)
        parcel.writeString(eventRedirect)
        parcel.writeString(zone)
        // The Boolean is stored as an int, 1 or 0, and read back with readInt() != 0.
        parcel.writeInt(if (auth) 1 else 0)
        parcel.writeInt(flow)
        parcel.writeInt(type)
        parcel.writeString(screenTitle)
    }

    /**
     * Zero declares no special content such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PromoBannerParamDM> {
        override fun createFromParcel(parcel: Parcel): PromoBannerParamDM {
            val dm: PromoBannerParamDM
            // The reads must mirror writeToParcel exactly; each !! throws if a string slot reads
            // back as null.
            dm = PromoBannerParamDM(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
            return dm
        }

        /**
         * The framework calls this to allocate typed arrays, whose slots all start as null.
         */
        override fun newArray(size: Int): Array<PromoBannerParamDM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoBannerParamDM> = Creator()
    }
}
