package com.alretia.data.model.orders.detail

import com.google.gson.annotations.SerializedName

/** One product line of an order: how many, at what unit price, and its name. */
data class OrderItem(
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("price") val price: Double,
    @SerializedName("name") val name: String
)
