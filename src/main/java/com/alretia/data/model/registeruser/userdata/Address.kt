package com.alretia.data.model.registeruser.userdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The contact part of a sign-up request: the e-mail the user registers with.
 */
@Parcelize
data class Address(
    var email: String? = null
) : Parcelable
