/*
 * Holds one allowed product type as a nullable label and value pair.
 */
package com.alretia.data.model.appbenefits.domain

data class AllowedProductTypeDM(
    val label: String?,
    val value: String?,
)
