/*
 * Describes one redemption line carried in a payment request's redemptions list.
 */
package com.alretia.data.model.orders.paymentlink.entity

import com.google.gson.annotations.SerializedName

/**
 * Being a plain class, instances compare by reference, not field values.
 */
class RedemptionsEntity(
    val amount: Double?,
    val kms: Int?,
    @SerializedName("price_plan")
    val pricePlan: String,
    @SerializedName("product_code")
    val productCode: String,
    val quantity: Int
)
