/*
 * Holds a cart's product list together with its total price and total points.
 */
package com.alretia.data.model.marketplace.domain

data class CartDM(
    var products: List<ProductMarketplaceDM>,
    val totalPrice: Double,
    val totalPricePoints: Int
)
