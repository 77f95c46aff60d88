/*
 * Holds one reward's values and flattens them into an Android Parcel so they can be rebuilt
 * elsewhere. writeToParcel writes the thirteen fields in constructor order, and Creator reads them
 * back in that same order, so both sequences must change together.
 */
package com.alretia.data.model.payment.benefits.domain

import android.os.Parcel
import android.os.Parcelable

data class RewardDM(val code:String,val benefitId:String,val pricePlan:String,var quantity:Int,val kms:Int,val amount:Double,val description:String,val type:String,val isTopDiscount:Boolean,val remainingDiscountDesc:String,val comarchTransactionId:String,val shortTitle:String,val points:Int):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(benefitId)
        parcel.writeString(pricePlan)
        parcel.writeInt(quantity)
        parcel.writeInt(kms)
        parcel.writeDouble(amount)
        parcel.writeString(description)
        parcel.writeString(type)
        // The Boolean is stored as an Int, 1 for true and 0 for false; createFromParcel treats any
        // nonzero value as true.
        parcel.writeInt(if (isTopDiscount) 1 else 0)
        parcel.writeString(remainingDiscountDesc)
        parcel.writeString(comarchTransactionId)
        parcel.writeString(shortTitle)
        parcel.writeInt(points)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RewardDM> {
        override fun createFromParcel(parcel: Parcel): RewardDM {
            // Each readString result is forced non-null with !!, so a null string in the parcel
            // throws NullPointerException here.
            return RewardDM(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<RewardDM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardDM> = Creator()
    }
}
