/*
 * Holds one redeemable benefit product as read from JSON by Gson, with snake_case keys mapped to
 * camelCase properties through @SerializedName, while unannotated properties such as code, kms,
 * amount and place use their own names as keys. It implements Serializable so a whole item can
 * travel through Java serialization.
 */
package com.alretia.data.model.payment.benefits.entity

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Only allowedProducts, shortTitle and updateUser accept null. The JSON key updated_date fills
 * updateDate and updated_user fills updateUser, and the id arrives as a Float rather than an
 * integer.
 */
data class RedemptionItemProductsEntity(
    val code: String,
    @SerializedName("price_plan") val pricePlan: String,
    @SerializedName("product_type") val productType: String,
    val title: String,
    val subtitle: String,
    val kms: Int,
    val amount: Int,
    @SerializedName("discount_value") val discountValue: Float,
    @SerializedName("discount_type") val discountType: String,
    @SerializedName("allowed_volume") val allowedVolume: Int,
    @SerializedName("allowed_products") val allowedProducts: String?,
    val place: String,
    @SerializedName("store_amount") val storeAmount: Double,
    @SerializedName("short_title") val shortTitle: String?,
    @SerializedName("benefit_id") val benefitId: String,
    @SerializedName("is_active") val isActive: Boolean,
    val order: Int,
    @SerializedName("operation_type") val operationType: String,
    @SerializedName("product_code") val productCode: String,
    @SerializedName("product_full_code") val productFullCode: String,
    @SerializedName("is_blocker") val isBlocker: Boolean,
    val id: Float,
    @SerializedName("created_date") val createdDate: String,
    @SerializedName("created_user") val createdUser: String,
    @SerializedName("updated_date") val updateDate: String,
    @SerializedName("updated_user") val updateUser: String?,
    val enable: Boolean
) : Serializable
