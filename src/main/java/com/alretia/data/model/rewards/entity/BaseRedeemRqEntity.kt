/*
 * Models a redeem request with a type, reward lines, and nullable customer and benefit ids
 * serialized as customer_id and benefit_id.
 */
package com.alretia.data.model.rewards.entity

import com.google.gson.annotations.SerializedName

data class BaseRedeemRqEntity(
        val type: String,
        val rewards:ArrayList<RedeemRqEntity>,
        @SerializedName("customer_id")
        val customerId:String?,
        @SerializedName("benefit_id")
        val benefitId:String?
)
