/*
 * Gson-mapped discount rate and description; description has no annotation, so its JSON key is the
 * property name.
 */
package com.alretia.data.model.mypoints.entity

import com.google.gson.annotations.SerializedName

data class YpfCoins(
    @SerializedName("discount_rate") val discountRate: Float,
    val description: String
)
