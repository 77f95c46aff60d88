/*
 * Mirrors AppVersionRs without Gson annotations and nests SubAppVersionUI instead of AppVersion.
 */
package com.alretia.data.model.appversion

data class AppVersionUI(
    var android: SubAppVersionUI?,
    var isComarch: Boolean,
    var isMaintenanceMode: Boolean,
)
