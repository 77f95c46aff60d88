/*
 * Holds optional customer id and error fields, parcelled by hand as three nullable strings.
 */
package com.alretia.data.model.pririrel.domain

import android.os.Parcel
import android.os.Parcelable

data class PririRelMetadataDM(
    val customerId: String?,
    val errorCode: String?,
    val errorMessage: String?
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel, because Parcel reads values
     * back sequentially.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerId)
        parcel.writeString(errorCode)
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up the companion named CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PririRelMetadataDM> {
        override fun createFromParcel(parcel: Parcel) = PririRelMetadataDM(
            customerId = parcel.readString(),
            errorCode = parcel.readString(),
            errorMessage = parcel.readString(),
        )

        override fun newArray(size: Int): Array<PririRelMetadataDM?> = arrayOfNulls(size)
    }
}
