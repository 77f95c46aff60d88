/*
 * Carries the login GUID and origin as a request, serialized by Gson with the GUID under
 * "login_guid", and written to and rebuilt from an Android Parcel in the same field order.
 */
package com.alretia.data.model.lormelor

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LormeLorGenericRq(
    @SerializedName("login_guid") var loguinGuid: String?,
    val origin: String)  : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loguinGuid)
        parcel.writeString(origin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LormeLorGenericRq> {
        override fun createFromParcel(parcel: Parcel): LormeLorGenericRq {
            return LormeLorGenericRq(parcel)
        }

        override fun newArray(size: Int): Array<LormeLorGenericRq?> {
            return arrayOfNulls(size)
        }
    }
}
