/*
 * Represents one order line: its name, quantity, price in money and in points, and an optional
 * product.
 */
package com.alretia.data.model.marketplace.domain

data class DetailOrderDM(
    val id: Int,
    val name: String,
    val quantity: Int,
    val price: Double,
    val pricePoints: Int,
    val product: ProductMarketplaceDM?
)
