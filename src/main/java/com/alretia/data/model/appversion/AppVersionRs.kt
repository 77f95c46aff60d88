/*
 * Gson target for the version response's android, comarch and maintenance_mode keys; android is
 * nullable.
 */
package com.alretia.data.model.appversion

import com.google.gson.annotations.SerializedName

data class AppVersionRs(
    @SerializedName("android")
    var android: AppVersion?,
    @SerializedName("comarch")
    var isComarch: Boolean,
    @SerializedName("maintenance_mode")
    var isMaintenanceMode: Boolean,
)
