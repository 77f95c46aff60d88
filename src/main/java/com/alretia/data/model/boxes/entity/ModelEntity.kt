package com.alretia.data.model.boxes.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are nullable, including ids, liters and price, so callers must check each.
 */
data class ModelEntity(
    @field:c_2("vehicule_id") val vehiculeId: Int?,
    @field:c_2("brand_id") val brandId: Int?,
    val model: String?,
    val product: String?,
    val motor: String?,
    @field:c_2("liter_to_use") val liters: Float?,
    @field:c_2("total_price") val price: Float?,
    @field:c_2("image_url") val imageUrl: String?,
)
