/*
 * Describes a product as Gson reads it; every field except id and quantity is nullable, so callers
 * must handle absent catalog data such as price or name.
 */
package com.alretia.data.model.full.entity

import com.google.gson.annotations.SerializedName as JsonKey

data class FullProductEntity(
    val id: String,
    @JsonKey("is_available")
    val isAvailable: Boolean?,
    @JsonKey("category_id")
    val categoryId: Int?,
    @JsonKey("image_url")
    val imageUrl: String?,
    val description: String?,
    @JsonKey("long_description")
    val longDescription: String?,
    val name: String?,
    val price: Float?,
    @JsonKey("list_price")
    val listPrice: Float?,
    @JsonKey("selling_price")
    val sellingPrice: Float?,
    val quantity: Int
)
