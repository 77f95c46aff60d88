/*
 * Holds one promotion as Gson reads it from JSON: SerializedName maps the snake_case keys to
 * camelCase properties, and the other keys must match the property names exactly.
 */
package com.alretia.data.model.promotions.entity

import com.google.gson.annotations.SerializedName

/**
 * Price plans and code/value attributes are nested lists, and group is the only property declared
 * nullable.
 */
data class PromotionEntity(
    val id: String,
    val title: String,
    val description: String,
    val terms: String,
    val type: String,
    @SerializedName("long_description")
    val longDescription: String,
    @SerializedName("category_id")
    val categoryId: String,
    @SerializedName("category_name")
    val categoryName: String,
    @SerializedName("category_image_irl")
    val categoryImageUrl: String,
    @SerializedName("promotion_image_url")
    val promotionImageUrl: String,
    @SerializedName("type_name")
    val typeName: String,
    @SerializedName("price_plan_code")
    val pricePlanCode: String,
    @SerializedName("price_plans")
    val pricePlans: List<PricePlanEntity>,
    @SerializedName("benefit_image_url")
    val benefitImageUrl: List<String>,
    val points: Int,
    val promotion: Boolean,
    val group: String?,
    val attributes: List<PromotionsAttributesEntity>
)
