/*
 * Holds one redemption product as an immutable value with no logic; as a data class it compares,
 * hashes and copies by all its constructor fields.
 */
package com.alretia.data.model.payment.benefits.domain

/**
 * Only allowedProducts and updateUser may be null; every other field must be supplied non-null at
 * construction.
 */
data class RedemptionItemProductDM(
    val code: String,
    val pricePlan: String,
    val productType: String,
    val title: String,
    val subtitle: String,
    val kms: Int,
    val amount: Int,
    val discountValue: Float,
    val discountType: String,
    val allowedVolume: Int,
    val allowedProducts: String?,
    val place: String,
    val storeAmount: Double,
    val shortTitle: String,
    val benefitId: String,
    val isActive: Boolean,
    val order: Int,
    val operationType: String,
    val productCode: String,
    val productFullCode: String,
    val isBlocker: Boolean,
    val id: Float,
    val createdDate: String,
    val createdUser: String,
    val updateDate: String,
    val updateUser: String?,
    val enable: Boolean
)
