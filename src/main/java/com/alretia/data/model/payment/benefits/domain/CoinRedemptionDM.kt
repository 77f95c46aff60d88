/*
 * Holds one coin redemption option: product fields and an amount.
 */
package com.alretia.data.model.payment.benefits.domain

data class CoinRedemptionDM(
    val id: Int,
    val productCode: String?,
    val productType: String?,
    val pricePlan: String?,
    val amount: Float
)
