/*
 * Pairs one marketplace product with a cart, so both travel together as one value.
 */
package com.alretia.data.model.marketplace.domain

data class ProductAndCartWrapper(
    val product: ProductMarketplaceDM,
    val cart: CartDM
)
