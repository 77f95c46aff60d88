/*
 * Product update serialized by Gson: productId is written under the key "id", and quantity
 * defaults to 1.
 */
package com.alretia.data.model.marketplace.entity

import com.google.gson.annotations.SerializedName

data class UpdateProductEntity(
    @SerializedName("id")
    val productId: Int,
    val quantity: Int? = 1
)
