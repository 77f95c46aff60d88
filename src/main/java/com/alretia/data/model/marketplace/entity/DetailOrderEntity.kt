package com.alretia.data.model.marketplace.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so code reading a detail must handle any of them being absent.
 */
data class DetailOrderEntity(
    @c_2("Id")
    val id: Int?,
    val name: String?,
    val quantity: Int?,
    val price: Double?,
    @c_2("price_points")
    val pricePoints: Int?,
    val product: ProductMarketPlaceEntity?
)
