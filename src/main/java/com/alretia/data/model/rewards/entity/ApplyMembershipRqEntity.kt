/*
 * Entity form of the membership request, serialized by Gson for the wire and also Parcelable. Its
 * Parcel layout matches the domain class: the reward count, then the rewards, then type, then id.
 */
package com.alretia.data.model.rewards.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Gson uses rewards and type as JSON keys as written, while paymentIntentionId goes out as
 * payment_intention_id.
 */
data class ApplyMembershipRqEntity(
    val rewards: List<RewardRqEntity>,
    val type: String,
    @SerializedName("payment_intention_id") val paymentIntentionId: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplyMembershipRqEntity> = object : Parcelable.Creator<ApplyMembershipRqEntity> {
            override fun createFromParcel(parcel: Parcel): ApplyMembershipRqEntity {
                val rewards = ArrayList<RewardRqEntity>().apply {
                    // Reads the count once, then that many RewardRqEntity records. A zero count
                    // yields an empty list, and type is read next.
                    for (i in 0 until parcel.readInt()) {
                        add(RewardRqEntity.CREATOR.createFromParcel(parcel))
                    }
                }
                return ApplyMembershipRqEntity(
                    rewards = rewards,
                    type = parcel.readString()!!,
                    paymentIntentionId = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ApplyMembershipRqEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(rewards.size)
            rewards.forEach { it.writeToParcel(this, flags) }
            writeString(type)
            writeInt(paymentIntentionId)
        }
    }
}
