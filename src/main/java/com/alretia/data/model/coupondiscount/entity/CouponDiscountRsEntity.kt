/*
 * Holds a coupon discount response, where five snake_case JSON keys map to camelCase properties
 * through SerializedName.
 */
package com.alretia.data.model.coupondiscount.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so keys missing from the JSON come through as null and each one
 * needs checking.
 */
data class CouponDiscountRsEntity(
    val id: Int?,
    @SerializedName("benefit_id") val benefitId: String?,
    val code: String?,
    val type: String?,
    val value: Float?,
    @SerializedName("initial_registration_date") val initialDate: String?,
    @SerializedName("end_registration_date") val endDate: String?,
    @SerializedName("creation_date") val creationDate: String?,
    @SerializedName("campaign_id") val campaignId: Int?,
    val quantity: Int?,
)
