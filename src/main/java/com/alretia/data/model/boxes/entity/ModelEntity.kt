/*
 * Holds one vehicle model tied to a brand through brandId, with its product, motor, liters, total
 * price and image URL; every field is nullable, so JSON keys that are absent leave null.
 */
package com.alretia.data.model.boxes.entity

import com.google.gson.annotations.SerializedName

data class ModelEntity(
    @field:SerializedName("vehicule_id") val vehiculeId: Int?,
    @field:SerializedName("brand_id") val brandId: Int?,
    val model: String?,
    val product: String?,
    val motor: String?,
    @field:SerializedName("liter_to_use") val liters: Float?,
    @field:SerializedName("total_price") val price: Float?,
    @field:SerializedName("image_url") val imageUrl: String?,
)
