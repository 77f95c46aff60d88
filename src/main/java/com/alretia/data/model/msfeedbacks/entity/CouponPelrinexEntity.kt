package com.alretia.data.model.msfeedbacks.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable here; toDM() replaces a null with a fixed default.
 */
data class CouponPelrinexEntity(
    @c_2("payment_id")
    val paymentId: Long?,
    @c_2("won_chance")
    val wonChance : Boolean?,
    val hash : String?
)
