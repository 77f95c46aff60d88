/*
 * Mirrors one product object in JSON, with annotations mapping snake_case keys and the other
 * properties matching their keys by name.
 */
package com.alretia.data.model.orders.paymentlink.entity

import com.google.gson.annotations.SerializedName

/**
 * Id, unit, category, quantity and price are non-null numbers, while every text field may be null
 * when the JSON lacks it.
 */
data class ProductsPLRS(
    val id: Long,
    @SerializedName("sku_id")
    val skuId: String?,
    @SerializedName("business_unit_id")
    val businessUnitId: Int,
    @SerializedName("category_id")
    val categoryId: Int,
    val quantity: Int,
    val title: String?,
    val description: String?,
    @SerializedName("long_description")
    val longDescription: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    val type: String?,
    val price: Float,
    val code: String?
)
