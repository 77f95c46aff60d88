package com.alretia.data.model.myprofile

import com.google.gson.annotations.SerializedName as c_2

/**
 * Not a data class, so equality is by identity; only the advert flags carry c_2.
 */
class UserPermissions(
    @c_2("adverts_email") var advertsEmail: Boolean = false,
    @c_2("adverts_sms") var advertsSms: Boolean = false,
    var email: Boolean = false,
    var sms: Boolean = false,
    var whatsApp: Boolean = false
)
