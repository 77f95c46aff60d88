package com.alretia.data.model.homebuttons

import com.google.gson.annotations.SerializedName as c_2

/**
 * Analytic and action may be null; mapping to HomeButtonDM turns them into empty strings.
 */
data class HomeButtonEntity(
    val title: String,
    @c_2("icon_android")
    val icon: String,
    val analytic: String?,
    val action: String?,
    val order: Int,
    @c_2("show_in_app_minimum_build_and")
    val minimumBuild: Int?,
    val zoomed: Boolean,
    @c_2("feature_flag")
    val featureFlag: String?,
)
