package com.alretia.data.model.apprating

import com.google.gson.annotations.SerializedName as c_2

/**
 * Carries the same Boolean as AppRatingDM, under the same property name.
 */
data class AppRatingEntity(
    @c_2("show_rating_request")
    val showRatingRequest: Boolean,
)
