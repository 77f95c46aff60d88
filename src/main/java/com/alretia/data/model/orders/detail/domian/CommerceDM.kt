/*
 * Carries a commerce record's ids, name and location text between Android components by writing it
 * into a Parcel and rebuilding it through CREATOR. writeToParcel and createFromParcel must keep
 * the same field order (a long, an int, then five strings), because a Parcel is read back by
 * position, not by name.
 */
package com.alretia.data.model.orders.detail.domian

import android.os.Parcel
import android.os.Parcelable

data class CommerceDM(
    val id: Long,
    val businnesUnitId: Int,
    val code: String,
    val name: String,
    val address: String,
    val provinceName: String,
    val provider: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommerceDM> =
            object : Parcelable.Creator<CommerceDM> {
                // A null string here throws at the !! assertion, so this only works on parcels
                // that writeToParcel filled, and its fields are all non-null.
                override fun createFromParcel(parcel: Parcel): CommerceDM =
                    CommerceDM(
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<CommerceDM?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(businnesUnitId)
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(address)
        dest.writeString(provinceName)
        dest.writeString(provider)
    }
}
