/*
 * Holds one flag saying whether the app should ask for a rating.
 */
package com.alretia.data.model.apprating

data class AppRatingDM(
    val showRatingRequest: Boolean,
)
