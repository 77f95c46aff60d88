/*
 * Holds one vehicle model's ids, engine, liters, price and image URL, all nullable.
 */
package com.alretia.data.model.boxes.domain

data class ModelDM(
        val vehiculeId: Int?,
        val brandId: Int?,
        val model: String?,
        val product: String?,
        val motor: String?,
        val liters: Float?,
        val price: Float?,
        val imageUrl: String?
)
