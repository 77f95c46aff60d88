/*
 * Wraps one boolean preference, mapped by Gson to the JSON key adverts_email, and parcels it as a
 * single int.
 */
package com.alretia.data.model.registeruser.userdata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Permissions(
        @SerializedName("adverts_email") private val advertsEmail: Boolean
): Parcelable{

    /**
     * Writes 1 for true and 0 for false. createFromParcel reads that one int back and treats any
     * nonzero value as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt((if (advertsEmail) 1 else 0))
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<Permissions> {
        override fun createFromParcel(parcel: Parcel): Permissions {
            return Permissions(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Permissions?> {
            return arrayOfNulls(size)
        }
    }
}
