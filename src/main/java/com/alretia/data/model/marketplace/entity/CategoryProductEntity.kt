/*
 * Maps a parsed product category to CategoryProductDM, using 0, an empty string or false for any
 * missing field.
 */
@file:JvmName("CategoriaProductEntityKt")

package com.alretia.data.model.marketplace.entity

import com.alretia.data.model.marketplace.domain.CategoryProductDM

data class CategoryProductEntity(
    val id: Long?,
    val description: String?,
    val default: Boolean?
)

fun CategoryProductEntity.toDM() = CategoryProductDM(
    id = this.id ?: 0L,
    description = this.description ?: "",
    default = this.default ?: false
)
