package com.alretia.data.model.ads

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field may be null; AdsEntityDmMapper substitutes defaults for most of them.
 */
data class AdsEntity(
    val position: Int?,
    @c_2("image_url") val imgUrl: String?,
    val action: String?,
    val event: String?,
    @c_2("event_viewed") val eventViewed: String?,
    @c_2("redirect_event") val redirectEvent: String?
)
