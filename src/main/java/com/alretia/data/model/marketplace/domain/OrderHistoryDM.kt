/*
 * Pairs an id with a list of status entries.
 */
package com.alretia.data.model.marketplace.domain

data class OrderHistoryDM(
    val id: Int,
    val stateHistory: List<OrderStatusDM>
)
