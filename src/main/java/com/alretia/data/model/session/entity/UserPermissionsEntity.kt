package com.alretia.data.model.session.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Defaults turn email and sms on, while advert and WhatsApp channels start off.
 */
data class UserPermissionsEntity(
    @field:c_2("adverts_email") val advertsEmail: Boolean = false,
    @field:c_2("adverts_sms") val advertsSms: Boolean = false,
    val email: Boolean = true,
    val sms: Boolean = true,
    val whatsApp: Boolean = false
)
