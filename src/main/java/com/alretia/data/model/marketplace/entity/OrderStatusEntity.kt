/*
 * One order status entry; Gson maps the date_add key onto dateAdd, and every field is nullable.
 */
package com.alretia.data.model.marketplace.entity

import com.google.gson.annotations.SerializedName

data class OrderStatusEntity(
    val id: Int?,
    val name: String?,
    val color: String?,
    @SerializedName("date_add") val dateAdd: String?
)
