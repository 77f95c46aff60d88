/*
 * A non-null code and value pair that Android can send through a Parcel, written and read back in
 * the same order.
 */
package com.alretia.data.model.qr

import android.os.Parcel
import android.os.Parcelable

data class AttributeQrDM(
    val code: String,
    val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads code first and value second, so this write order must match.
        parcel.writeString(code)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AttributeQrDM> {
        override fun createFromParcel(parcel: Parcel): AttributeQrDM {
            // The !! throws if the parcel gives back a null string.
            return AttributeQrDM(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AttributeQrDM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttributeQrDM> = Creator()
    }
}
