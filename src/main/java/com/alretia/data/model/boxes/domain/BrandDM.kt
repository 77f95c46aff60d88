/*
 * Pairs an integer brand id with a brand name that may be null.
 */
package com.alretia.data.model.boxes.domain

data class BrandDM(
    val brandId: Int,
    val brandName: String?
)
