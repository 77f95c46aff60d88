/*
 * Holds one order line parsed by Gson, which reads its id from the capitalised "Id" key.
 */
package com.alretia.data.model.marketplace.entity

import com.google.gson.annotations.SerializedName

data class DetailOrderEntity(
    @SerializedName("Id")
    val id: Int?,
    val name: String?,
    val quantity: Int?,
    val price: Double?,
    @SerializedName("price_points")
    val pricePoints: Int?,
    val product: ProductMarketPlaceEntity?
)
