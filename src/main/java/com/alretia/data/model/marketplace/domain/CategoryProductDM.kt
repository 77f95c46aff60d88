/*
 * Describes a product category by id and text, with a flag for whether it is the default.
 */
package com.alretia.data.model.marketplace.domain

data class CategoryProductDM(
    val id: Long,
    val description: String,
    val default: Boolean
)
