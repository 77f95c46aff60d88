package com.alretia.data.model.frauddetection

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so a response missing any field still builds; readers must handle null.
 */
data class ConfigurationsRS(
    val code: String?,
    val description: String?,
    val value: String?,
    val id: Int?,
    @c_2("created_date")
    val createdDate: String?,
    @c_2("created_user")
    val createdUser: String?,
    @c_2("update_date")
    val updateDate: String?,
    @c_2("update_user")
    val updateUser: String?,
    val enable: Boolean?
)
