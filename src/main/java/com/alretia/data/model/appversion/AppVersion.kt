/*
 * Holds one platform's build version, build number and store URL, which Gson maps from snake_case
 * JSON keys.
 */
package com.alretia.data.model.appversion

import com.google.gson.annotations.SerializedName

class AppVersion(
    @SerializedName("build_version")
    var buildVersion: String,
    @SerializedName("build_number")
    var buildNumber: Int,
    @SerializedName("store_url")
    var storeUrl: String,
)
