/*
 * Maps a parsed product image to ImageProductDM, using 0, an empty string or false for any missing
 * field.
 */
package com.alretia.data.model.marketplace.entity

import com.alretia.data.model.marketplace.domain.ImageProductDM

data class ImageProductEntity(
    val id: Long?,
    val url: String?,
    val default: Boolean?
)

fun ImageProductEntity.toDM() = ImageProductDM(
    id = this.id ?: 0L,
    url = this.url ?: "",
    default = this.default ?: false,
)
