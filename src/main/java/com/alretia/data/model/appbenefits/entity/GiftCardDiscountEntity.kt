/*
 * Holds a discount code, its initial and end dates as raw strings, and an expired flag; every
 * field is nullable.
 */
package com.alretia.data.model.appbenefits.entity

import com.google.gson.annotations.SerializedName

data class GiftCardDiscountEntity(
    val code: String?,
    @SerializedName(value = "initial_date") val initialDate: String?,
    @SerializedName(value = "end_date") val endDate: String?,
    @SerializedName(value = "is_expired") val isExpired: Boolean?,
)
