/*
 * Carries a product id and an optional new quantity, which may be null.
 */
package com.alretia.data.model.marketplace.domain

data class UpdateProductDM(
    val productId: Int,
    val quantity: Int?
)
