/*
 * Parcelable record of an id, a payment id and a kms count. SerializedName maps paymentId to
 * payment_id for Gson, while the parcel holds two longs and then an int, in declaration order.
 */
package com.alretia.data.model.orders.detail.domian

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SrvClbPtsDM(
    val id: Long = 0,
    @SerializedName("payment_id") val paymentId: Long = 0,
    val kms: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SrvClbPtsDM> =
            object : Parcelable.Creator<SrvClbPtsDM> {
                // All three values are passed by position, so the defaults of 0 for id and
                // paymentId never apply here.
                override fun createFromParcel(parcel: Parcel): SrvClbPtsDM =
                    SrvClbPtsDM(parcel.readLong(), parcel.readLong(), parcel.readInt())

                override fun newArray(size: Int): Array<SrvClbPtsDM?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(paymentId)
        dest.writeInt(kms)
    }
}
