/*
 * Describes one redeemable benefit as Gson parses it; each SerializedName maps a snake_case JSON
 * key onto its property.
 */
package com.alretia.data.model.appbenefits.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable except points, and title is the only var, so it alone can be reassigned
 * after parsing.
 */
data class AppRedemptionEntity(
    var title: String?,
    val subtitle: String?,
    @SerializedName(value = "short_title") val shortTitle: String?,
    @SerializedName(value = "image_url") val imageUrl: String?,
    @SerializedName(value = "icon_url") val iconUrl: String?,
    val place: String?,
    @SerializedName(value = "benefit_id") val benefitId: String?,
    @SerializedName(value = "has_sufficient_points") val hasSufficentPoints: Boolean?,
    @SerializedName(value = "product_type") val productType: String?,
    val points: Int,
)
