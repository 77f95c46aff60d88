/*
 * Immutable data class wrapping one non-null marketplace token string.
 */
package com.alretia.data.model.ypfmarketplace

data class MarketPlaceTokenDM(
    val marketplaceToken: String
)
