package com.alretia.data.model.appversion

import com.google.gson.annotations.SerializedName as c_2

/**
 * android is nullable, so readers must handle its absence. The two flags are never null.
 */
data class AppVersionRs(
    @c_2("android")
    var android: AppVersion?,
    @c_2("comarch")
    var isComarch: Boolean,
    @c_2("maintenance_mode")
    var isMaintenanceMode: Boolean,
)
