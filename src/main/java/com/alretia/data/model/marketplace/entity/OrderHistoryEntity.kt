package com.alretia.data.model.marketplace.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable. OrderHistoryEntity.toDM turns them into 0 and an empty list.
 */
data class OrderHistoryEntity(
    val id: Int?,
    @c_2("state_history") val history: List<OrderStatusEntity>?
)
