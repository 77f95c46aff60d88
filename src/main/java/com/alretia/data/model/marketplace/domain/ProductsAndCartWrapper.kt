/*
 * Pairs a list of marketplace products with one cart, so both travel together.
 */
package com.alretia.data.model.marketplace.domain

data class ProductsAndCartWrapper(
    val products: List<ProductMarketplaceDM>,
    val cart: CartDM
)
