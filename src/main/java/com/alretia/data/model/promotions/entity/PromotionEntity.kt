package com.alretia.data.model.promotions.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only group is nullable; every other field, lists included, is non-null, and data-class equality
 * compares all fields, list contents in order.
 */
data class PromotionEntity(
    val id: String,
    val title: String,
    val description: String,
    val terms: String,
    val type: String,
    @c_2("long_description")
    val longDescription: String,
    @c_2("category_id")
    val categoryId: String,
    @c_2("category_name")
    val categoryName: String,
    @c_2("category_image_irl")
    val categoryImageUrl: String,
    @c_2("promotion_image_url")
    val promotionImageUrl: String,
    @c_2("type_name")
    val typeName: String,
    @c_2("price_plan_code")
    val pricePlanCode: String,
    @c_2("price_plans")
    val pricePlans: List<PricePlanEntity>,
    @c_2("benefit_image_url")
    val benefitImageUrl: List<String>,
    val points: Int,
    val promotion: Boolean,
    val group: String?,
    val attributes: List<PromotionsAttributesEntity>
)
