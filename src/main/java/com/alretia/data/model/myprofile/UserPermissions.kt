package com.alretia.data.model.myprofile

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equality is by identity; only the advert flags carry SerializedName.
 */
class UserPermissions(
    @SerializedName("adverts_email") var advertsEmail: Boolean = false,
    @SerializedName("adverts_sms") var advertsSms: Boolean = false,
    var email: Boolean = false,
    var sms: Boolean = false,
    var whatsApp: Boolean = false
)
