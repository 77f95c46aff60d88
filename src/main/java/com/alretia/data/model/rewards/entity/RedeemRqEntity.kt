/*
 * Models one reward line of a redeem request: price plan, quantity, and optional points.
 */
package com.alretia.data.model.rewards.entity

import com.google.gson.annotations.SerializedName

data class RedeemRqEntity(
        @SerializedName("price_plan")
        val pricePlan: String,
        val quantity: Int,
        val points: Int?
)
