/*
 * Promo banner settings as parsed by Gson, with every field nullable so absent JSON keys become
 * null; @SerializedName maps the snake_case keys to camel-case properties.
 */
package com.alretia.data.model.promobanner

import com.google.gson.annotations.SerializedName

data class PromoBannerParamEntity(
    @SerializedName("start_date")
    val startDate: String?,
    @SerializedName("end_date")
    val endDate: String?,
    val title: String?,
    val image: String?,
    @SerializedName("button_title")
    val buttonTitle: String?,
    val action: String?,
    val event: String?,
    @SerializedName("event_redirect")
    val eventRedirect: String?,
    val zone: String?,
    val auth: Boolean?,
    val flow: Int?,
    val type: Int?,
    @SerializedName("screen_title")
    val screenTitle: String?
)
