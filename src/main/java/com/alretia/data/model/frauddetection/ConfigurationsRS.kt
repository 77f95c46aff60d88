/*
 * Describes one configuration entry as read from JSON with Gson, with every field nullable.
 */
package com.alretia.data.model.frauddetection

import com.google.gson.annotations.SerializedName

/**
 * The four audit fields read snake_case keys such as created_date, while the other fields use
 * their property names as keys.
 */
data class ConfigurationsRS(
    val code: String?,
    val description: String?,
    val value: String?,
    val id: Int?,
    @SerializedName("created_date")
    val createdDate: String?,
    @SerializedName("created_user")
    val createdUser: String?,
    @SerializedName("update_date")
    val updateDate: String?,
    @SerializedName("update_user")
    val updateUser: String?,
    val enable: Boolean?
)
