/*
 * Coupon result as Gson parses it; every field is nullable, and payment_id and won_chance come
 * from snake_case keys.
 */
package com.alretia.data.model.msfeedbacks.entity

import com.google.gson.annotations.SerializedName

data class CouponPelrinexEntity(
    @SerializedName("payment_id")
    val paymentId: Long?,
    @SerializedName("won_chance")
    val wonChance : Boolean?,
    val hash : String?
)
