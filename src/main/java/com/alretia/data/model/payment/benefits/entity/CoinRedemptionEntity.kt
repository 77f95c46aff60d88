/*
 * Gson fills this from coin redemption JSON; the keys code, product_type and price_plan feed
 * renamed properties.
 */
package com.alretia.data.model.payment.benefits.entity

import com.google.gson.annotations.SerializedName as c

data class CoinRedemptionEntity (
    val id: Int,
    @field:c("code")
    val productCode: String?,
    @field:c("product_type")
    val productType: String?,
    @field:c("price_plan")
    val pricePlan: String?,
    val amount: Float
)
