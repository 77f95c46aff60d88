/*
 * Holds the same single token as MarketPlaceTokenDM, but under a snake_case property name.
 */
package com.alretia.data.model.ypfmarketplace

data class MarketplaceTokenEntity(
    val marketplace_token: String
)
