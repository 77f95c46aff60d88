/*
 * Represents an order with its reference, optional current state and detail lines; the status
 * history (empty by default) and the expanded flag (false by default) can be reassigned.
 */
package com.alretia.data.model.marketplace.domain

data class MarketplaceOrderDM(
    val id: Int,
    val dateAdd: String,
    val reference: String,
    val state: OrderStatusDM?,
    val details: List<DetailOrderDM>,
    var history: List<OrderStatusDM> = emptyList(),
    var expanded: Boolean = false
)
