/*
 * Holds a card error code with an optional user title and message, and round-trips them through an
 * Android Parcel as three strings in a fixed order.
 */
package com.alretia.data.model.wallet.domain

import android.os.Parcel
import android.os.Parcelable

data class
WalletCreditCardErrorDM(
    val code: String,
    val userTitle: String?,
    val userMsg: String?,
) : Parcelable {
    // Only code is forced non-null here, so the title and message may come back null, as their
    // nullable types allow.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(userTitle)
        parcel.writeString(userMsg)
    }

    companion object CREATOR : Parcelable.Creator<WalletCreditCardErrorDM> {
        override fun createFromParcel(parcel: Parcel): WalletCreditCardErrorDM {
            return WalletCreditCardErrorDM(parcel)
        }

        override fun newArray(size: Int): Array<WalletCreditCardErrorDM?> {
            return arrayOfNulls(size)
        }
    }
}
