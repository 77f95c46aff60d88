package com.alretia.data.model.orders.detail

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are non-null with no defaults, so each one must be supplied.
 */
data class YpfCoins(
    @c_2("amount")
    val amount: Int,

    @c_2("title")
    val title: String,

    @c_2("description")
    val description: String
)
