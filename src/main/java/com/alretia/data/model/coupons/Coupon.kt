/*
 * Maps one coupon from JSON, renaming the coupon_number key to the number property.
 */
package com.alretia.data.model.coupons

import com.google.gson.annotations.SerializedName

data class Coupon(
    @SerializedName("category") val category: String,
    @SerializedName("description") val description: String,
    @SerializedName("coupon_number") val number: String,
    @SerializedName("title") val title: String
)
