/*
 * Carries one benefit's amounts, discount details, texts, allowed product types, campaign and
 * optional gift card discount as a single value object.
 */
package com.alretia.data.model.appbenefits.domain

import com.alretia.data.model.appbenefits.entity.AllowedProductTypeEntity

/**
 * Only transactionId can be reassigned; it and campaignType are the only non-null fields, so
 * callers must handle every other field being absent.
 */
data class AppBenefitDM(
    var transactionId: Long,
    val creationDate: String?,
    val totalAmount: Double?,
    val finalAmount: Double?,
    val amountDiscount: Double?,
    val description: String?,
    val passMessage: String?,
    val simulate: Boolean?,
    val topDiscount: Boolean?,
    val remainingDiscountAmount: Double?,
    val remainingDiscountDescription: String?,
    val benefitId: String?,
    val subtitle: String?,
    val discountType: String?,
    val discountUnit: String?,
    val alliance: String?,
    val allowedProductType: List<AllowedProductTypeEntity>?,
    val campaignType: Campaign,
    val cardDescription: String?,
    val giftCardDiscountDM: GiftCardDiscountDM?
)
