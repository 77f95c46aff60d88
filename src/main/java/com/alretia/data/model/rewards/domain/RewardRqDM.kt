/*
 * Holds one reward line, a price plan and a quantity, and writes it to a Parcel as a string
 * followed by an int.
 */
package com.alretia.data.model.rewards.domain

import android.os.Parcel
import android.os.Parcelable

data class RewardRqDM(
    val pricePlan: String,
    val quantity: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardRqDM> = object : Parcelable.Creator<RewardRqDM> {
            override fun createFromParcel(parcel: Parcel): RewardRqDM {
                // Reads the fields in the order they were written; readString()!! throws if the
                // parcel holds a null where the plan should be.
                return RewardRqDM(
                    pricePlan = parcel.readString()!!,
                    quantity = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<RewardRqDM?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pricePlan)
        parcel.writeInt(quantity)
    }
}
