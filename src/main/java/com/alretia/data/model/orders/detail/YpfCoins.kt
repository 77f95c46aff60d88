/*
 * Holds an amount, title and description, each mapped by Gson from the JSON key of the same name.
 */
package com.alretia.data.model.orders.detail

import com.google.gson.annotations.SerializedName

data class YpfCoins(
    @SerializedName("amount")
    val amount: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String
)
