/*
 * Pairs an optional label and value describing one allowed product type.
 */
package com.alretia.data.model.appbenefits.entity

data class AllowedProductTypeEntity(

    val label: String?,

    val value: String?
)
