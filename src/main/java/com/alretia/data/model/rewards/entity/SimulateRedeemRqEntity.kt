/*
 * Models a redeem simulation request of a type, benefit id and reward lines; unlike
 * BaseRedeemRqEntity, benefitId cannot be null.
 */
package com.alretia.data.model.rewards.entity

import com.google.gson.annotations.SerializedName

data class SimulateRedeemRqEntity(
        val type: String,
        @SerializedName("benefit_id")
        val benefitId: String,
        val rewards: List<RedeemRqEntity>
)
