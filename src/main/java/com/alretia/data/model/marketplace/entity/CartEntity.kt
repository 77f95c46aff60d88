/*
 * Holds a cart parsed from JSON, with Gson reading the snake_case total keys, and converts it to
 * CartDM.
 */
package com.alretia.data.model.marketplace.entity

import com.alretia.data.model.marketplace.domain.CartDM
import com.google.gson.annotations.SerializedName

data class CartEntity(
    val products: List<ProductMarketPlaceEntity>,
    @SerializedName("total_price")
    val totalPrice: Double,
    @SerializedName("total_price_points")
    val totalPricePoints: Int
)

/**
 * Copies the totals as they are, with no defaults, and maps each product through its own toDM.
 */
fun CartEntity.toDM(): CartDM {
    val productsMapped = this.products.map { it.toDM() }
    return CartDM(
        products = productsMapped,
        totalPrice = this.totalPrice,
        totalPricePoints = this.totalPricePoints
    )
}
