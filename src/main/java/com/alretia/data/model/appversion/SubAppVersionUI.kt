/*
 * Annotation-free counterpart of AppVersion with the same three fields.
 */
package com.alretia.data.model.appversion

data class SubAppVersionUI(
    var buildVersion: String,
    var buildNumber: Int,
    var storeUrl: String,
)
