/*
 * Gson fills userStatus from the JSON key "user", so the Kotlin property name differs from the
 * wire name.
 */
package com.alretia.data.model.brasavex.entity

import com.google.gson.annotations.SerializedName

data class ArchibusUserEntity(
    @SerializedName("user")
    val userStatus: String
)
