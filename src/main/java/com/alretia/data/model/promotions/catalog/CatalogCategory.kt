/*
 * Wraps a single numeric category id, which defaults to 0 when none is given.
 */
package com.alretia.data.model.promotions.catalog

data class CatalogCategory(
    val id: Int = 0
)
