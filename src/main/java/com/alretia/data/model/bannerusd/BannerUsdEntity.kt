/*
 * Gson-mapped banner data whose fields may be null; urlImage and analyticEvent read snake_case
 * JSON keys.
 */
package com.alretia.data.model.bannerusd

import com.google.gson.annotations.SerializedName

data class BannerUsdEntity(
    val id: String?,
    @SerializedName("url_image")
    val urlImage: String?,
    val action: String?,
    @SerializedName("analytic_event")
    val analyticEvent: String?,
)
