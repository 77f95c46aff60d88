/*
 * Represents a product image URL with an id and a flag for whether it is the default.
 */
package com.alretia.data.model.marketplace.domain

data class ImageProductDM(
    val id: Long,
    val url: String,
    val default: Boolean
)
