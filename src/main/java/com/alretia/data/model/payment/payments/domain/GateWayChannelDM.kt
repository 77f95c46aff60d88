/*
 * Pairs a payment gateway channel code with its display name and parcels both as two strings, code
 * first and name second, which is the order createFromParcel reads them back.
 */
package com.alretia.data.model.payment.payments.domain

import android.os.Parcel
import android.os.Parcelable

data class GateWayChannelDM(
    val code: String,
    val name: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val NOT_FOUND = ""
        const val CREDIT_CARD = "credit_card"
        const val DEBIT_CARD = "debit_card"
        const val DEBIT = 1
        const val CREDIT = 0
        const val UNDEFINDED = 2

        @JvmField
        val CREATOR: Parcelable.Creator<GateWayChannelDM> = object : Parcelable.Creator<GateWayChannelDM> {
            override fun createFromParcel(parcel: Parcel): GateWayChannelDM {
                // Both constructor parameters are non-null, so a null string read from the parcel
                // throws NullPointerException here instead of producing an instance.
                return GateWayChannelDM(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<GateWayChannelDM?> {
                return arrayOfNulls(size)
            }
        }
    }
}
