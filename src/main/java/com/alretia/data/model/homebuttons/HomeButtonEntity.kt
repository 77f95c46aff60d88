/*
 * Describes one home button as Gson deserializes it; three properties read JSON keys named
 * differently from the property, and analytic and action may be null.
 */
package com.alretia.data.model.homebuttons

import com.google.gson.annotations.SerializedName

data class HomeButtonEntity(
    val title: String,
    @SerializedName("icon_android")
    val icon: String,
    val analytic: String?,
    val action: String?,
    val order: Int,
    @SerializedName("show_in_app_minimum_build_and")
    val minimumBuild: Int?,
    val zoomed: Boolean,
    @SerializedName("feature_flag")
    val featureFlag: String?,
)
