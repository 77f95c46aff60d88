/*
 * Identifies a product's supplier by numeric id plus a text description.
 */
package com.alretia.data.model.marketplace.domain

data class SupplierDM(
    val id: Long,
    val description: String,
)
