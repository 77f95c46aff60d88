/*
 * Gson-mapped device record in which SerializedName binds JSON keys such as id, mail and
 * is_enabled to property names; unannotated fields use their own names as keys.
 */
package com.alretia.data.model.device.entity

import com.google.gson.annotations.SerializedName

data class DeviceEntity(
    @SerializedName("id")
    val deviceId: Int,
    val manufacturer: String,
    val model: String,
    val serial: String,
    @SerializedName("last_login_date")
    val lastDateLogin: String,
    val dni: String,
    @SerializedName("mail")
    val email: String,
    @SerializedName("universal_id")
    val universalId: String,
    @SerializedName("is_enabled")
    val enabled: Boolean,
    @SerializedName("last_login_description")
    val lastLoginDescription: String
)
