package com.alretia.data.model.coupondiscount.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are nullable, so consumers must handle any of them missing.
 */
data class CouponDiscountRsEntity(
    val id: Int?,
    @c_2("benefit_id") val benefitId: String?,
    val code: String?,
    val type: String?,
    val value: Float?,
    @c_2("initial_registration_date") val initialDate: String?,
    @c_2("end_registration_date") val endDate: String?,
    @c_2("creation_date") val creationDate: String?,
    @c_2("campaign_id") val campaignId: Int?,
    val quantity: Int?,
)
