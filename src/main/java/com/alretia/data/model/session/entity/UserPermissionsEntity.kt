/*
 * Holds contact-consent flags decoded by Gson; every parameter has a default, so Kotlin adds a
 * no-arg constructor and JSON keys that are absent keep these values.
 */
package com.alretia.data.model.session.entity

import com.google.gson.annotations.SerializedName

data class UserPermissionsEntity(
    @field:SerializedName("adverts_email") val advertsEmail: Boolean = false,
    @field:SerializedName("adverts_sms") val advertsSms: Boolean = false,
    val email: Boolean = true,
    val sms: Boolean = true,
    val whatsApp: Boolean = false
)
