/*
 * Holds a redemption's product codes, titles, rewards and blocker and match flags as a Parcelable,
 * so it can pass between Android components. writeToParcel and Creator.createFromParcel must
 * handle the same fields in the same order. A nullable Int or list is preceded by a 0 or 1
 * presence flag, and each Boolean travels as a 0 or 1 Int.
 */
package com.alretia.data.model.redemption.domain

import android.os.Parcel
import android.os.Parcelable
import com.alretia.data.model.payment.benefits.domain.RewardDM

data class RedemptionDM(
    val deCValidationAmount: Int?,
    var productCode: String? = null,
    val productType: String? = null,
    val paymentIntentionId: Int = 0,
    val flowType: String? = null,
    val title: String,
    val subtitle: String,
    val rewards: List<RewardDM>? = null,
    val discountValue: Float = 0f,
    val productFullCode: String? = null,
    val isBlocker: Boolean,
    var isMatch: Boolean = false,
): Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedemptionDM> = Creator()
    }

    class Creator : Parcelable.Creator<RedemptionDM> {
        override fun createFromParcel(parcel: Parcel): RedemptionDM {
            return RedemptionDM(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                if(parcel.readInt() == 0) null else ArrayList<RewardDM>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(RewardDM.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readFloat(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RedemptionDM?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (deCValidationAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(deCValidationAmount)
        }
        dest.writeString(productCode)
        dest.writeString(productType)
        dest.writeInt(paymentIntentionId)
        dest.writeString(flowType)
        dest.writeString(title)
        dest.writeString(subtitle)
        if(rewards == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rewards.size)
            rewards.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeFloat(discountValue)
        dest.writeString(productFullCode)
        dest.writeInt(if(isBlocker) 1 else 0)
        dest.writeInt(if(isMatch) 1 else 0)
    }
}
