package com.alretia.data.model.appversion

import com.google.gson.annotations.SerializedName as c_2

/**
 * A plain class, not a data class, so equals compares identity and there is no copy().
 */
class AppVersion(
    @c_2("build_version")
    var buildVersion: String,
    @c_2("build_number")
    var buildNumber: Int,
    @c_2("store_url")
    var storeUrl: String,
)
