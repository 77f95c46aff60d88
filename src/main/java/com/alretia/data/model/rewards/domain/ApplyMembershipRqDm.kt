/*
 * Carries a membership application (reward lines, a type string and a payment intention id)
 * through an Android Parcel. writeToParcel and createFromParcel must keep the same field order:
 * the reward count, then each reward's own fields, then type, then id.
 */
package com.alretia.data.model.rewards.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ApplyMembershipRqDm(
    val rewards: List<RewardRqDM>,
    val type: String,
    val paymentIntentionId: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplyMembershipRqDm> = object : Parcelable.Creator<ApplyMembershipRqDm> {
            override fun createFromParcel(parcel: Parcel): ApplyMembershipRqDm {
                val rewards = ArrayList<RewardRqDM>().apply {
                    // The count is read once, when the range is built, and that many rewards are
                    // then read in sequence. For example, a count of 2 consumes two string-and-int
                    // pairs before type is read.
                    for (i in 0 until parcel.readInt()) {
                        add(RewardRqDM.CREATOR.createFromParcel(parcel))
                    }
                }
                return ApplyMembershipRqDm(
                    rewards = rewards,
                    type = parcel.readString()!!,
                    paymentIntentionId = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ApplyMembershipRqDm?> = arrayOfNulls(size)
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
