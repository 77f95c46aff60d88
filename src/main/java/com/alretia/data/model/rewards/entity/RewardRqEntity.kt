/*
 * One reward line in wire form. Gson names the plan field price_plan and keeps quantity as it is,
 * and the Parcel layout is a string then an int.
 */
package com.alretia.data.model.rewards.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RewardRqEntity(
    @SerializedName("price_plan") val pricePlan: String,
    val quantity: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardRqEntity> = object : Parcelable.Creator<RewardRqEntity> {
            override fun createFromParcel(parcel: Parcel): RewardRqEntity {
                // Reads the fields in the order writeToParcel writes them; a null string in the
                // parcel makes the !! throw.
                return RewardRqEntity(
                    pricePlan = parcel.readString()!!,
                    quantity = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<RewardRqEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(pricePlan)
            writeInt(quantity)
        }
    }
}
