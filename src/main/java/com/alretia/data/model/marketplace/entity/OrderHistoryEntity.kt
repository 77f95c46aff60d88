/*
 * Holds an order id and its status changes, parsed by Gson from state_history.
 */
package com.alretia.data.model.marketplace.entity

import com.google.gson.annotations.SerializedName

data class OrderHistoryEntity(
    val id: Int?,
    @SerializedName("state_history") val history: List<OrderStatusEntity>?
)
