/*
 * Holds one home button's display, action and gating data, with analytic and action always
 * non-null strings.
 */
package com.alretia.data.model.homebuttons

data class HomeButtonDM(
    val title: String,
    val icon: String,
    val analytic: String,
    val action: String,
    val order: Int,
    val minimumBuild: Int?,
    val zoomed: Boolean,
    val featureFlag: String?,
)
