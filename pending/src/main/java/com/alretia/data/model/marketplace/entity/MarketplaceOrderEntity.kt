package com.alretia.data.model.marketplace.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field may be null, including the current state and the history list.
 */
data class MarketplaceOrderEntity(
    val id: Int?,
    @c_2("date_add")
    val dateAdd: String?,
    val reference: String?,
    val state: OrderStatusEntity?,
    val details: List<DetailOrderEntity>?,
    @c_2("state_history")
    val history: List<OrderStatusEntity>?
)
