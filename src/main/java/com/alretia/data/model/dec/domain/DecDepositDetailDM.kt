/*
 * Holds the origin party's name, account and document details for a deposit so they can be passed
 * as a Parcelable. writeToParcel writes the six strings in declaration order, and the Parcel
 * constructor, called by CREATOR, reads them back in that order.
 */
package com.alretia.data.model.dec.domain

import android.os.Parcel
import android.os.Parcelable

data class DecDepositDetailDM(
    val originFullName: String,
    val originAccountName: String,
    val originAccountNumber: String,
    val originAccountType: String,
    val originDocumentNumber: String,
    val originDocumentType: String
) : Parcelable {
    /**
     * All six values are untagged strings, so reordering either side silently moves values between
     * fields, and a null read fails at !! with NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originFullName)
        parcel.writeString(originAccountName)
        parcel.writeString(originAccountNumber)
        parcel.writeString(originAccountType)
        parcel.writeString(originDocumentNumber)
        parcel.writeString(originDocumentType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DecDepositDetailDM> {
        override fun createFromParcel(parcel: Parcel): DecDepositDetailDM {
            return DecDepositDetailDM(parcel)
        }

        override fun newArray(size: Int): Array<DecDepositDetailDM?> {
            return arrayOfNulls(size)
        }
    }
}
