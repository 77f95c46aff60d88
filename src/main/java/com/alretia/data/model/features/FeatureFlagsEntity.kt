/*
 * Gson-parsed feature flag: android_version and is_active come from snake_case keys, and only
 * isActive and enabled lack a null default.
 */
package com.alretia.data.model.features

import com.google.gson.annotations.SerializedName

data class FeatureFlagsEntity (
    val description: String? = null,
    val feature:  String? = null,
    @SerializedName("android_version")
    val androidVersion: Int?=null,
    @SerializedName("is_active")
    val isActive: Boolean,
    val code: String? = null,
    val id: Int? = null,
    val enabled: Boolean
)
