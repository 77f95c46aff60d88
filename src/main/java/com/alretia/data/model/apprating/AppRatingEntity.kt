/*
 * Gson fills this flag from the JSON key show_rating_request.
 */
package com.alretia.data.model.apprating

import com.google.gson.annotations.SerializedName

data class AppRatingEntity(
    @SerializedName("show_rating_request")
    val showRatingRequest: Boolean,
)
