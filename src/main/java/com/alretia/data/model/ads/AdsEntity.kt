/*
 * Raw ad record parsed by Gson; every field is nullable, and three snake_case JSON keys are
 * renamed.
 */
package com.alretia.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdsEntity(
    val position: Int?,
    @SerializedName("image_url") val imgUrl: String?,
    val action: String?,
    val event: String?,
    @SerializedName("event_viewed") val eventViewed: String?,
    @SerializedName("redirect_event") val redirectEvent: String?
)
