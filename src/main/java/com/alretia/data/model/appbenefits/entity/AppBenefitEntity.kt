/*
 * Gson maps a benefit transaction JSON object onto this entity. Snake_case keys are matched
 * through SerializedName, and unannotated fields match by their own name. Allowed product types
 * arrive as a nested list of label/value entities.
 */
package com.alretia.data.model.appbenefits.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field except transactionId is nullable, so keys that are absent from the payload become
 * null rather than failing. The amounts are Doubles, and campaign and discount kinds stay raw
 * strings here. transactionId is the only var, so it can be reassigned after parsing.
 */
data class AppBenefitEntity(


    @SerializedName("transaction_id")
    var transactionId: Long,

    @SerializedName("creation_date")
    val creationDate: String?,

    @SerializedName("total_amount")
    val totalAmount: Double?,

    @SerializedName("final_amount")
    val finalAmount: Double?,

    @SerializedName("amount_discount")
    val amountDiscount: Double?,

    val description: String?,


    @SerializedName("pass_message")
    val passMessage: String?,

    val simulate: Boolean?,

    @SerializedName("top_discount")
    val topDiscount: Boolean?,

    @SerializedName("remaining_discount_amount")
    val remainingDiscountAmount: Double?,

    @SerializedName("remaining_discount_description")
    val remainingDiscountDescription: String?,

    @SerializedName("benefit_id")
    val benefitId: String?,

    val subtitle: String?,

    @SerializedName("discount_type")
    val discountType: String?,

    @SerializedName("discount_unit")
    val discountUnit: String?,

    @SerializedName("alliance")
    val alliance: String?,

    @SerializedName("allowed_product_type")
    val allowedProductType: List<AllowedProductTypeEntity>?,

    @SerializedName("campaign_type")
    val campaignType: String?,

    @SerializedName("card_description")
    val cardDescription: String?,

    @SerializedName("giftcard_discount")
    val giftCardDiscount: GiftCardDiscountEntity?
)
