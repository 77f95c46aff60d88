/*
 * Gson-mapped category record; imageUrl is read from the image_url key and may be null.
 */
package com.alretia.data.model.full.entity

import com.google.gson.annotations.SerializedName as JsonKey

data class FullCategoryEntity(
    val id: Int,
    val name: String,
    @JsonKey("image_url")
    val imageUrl: String?,
    val order: Int
)
