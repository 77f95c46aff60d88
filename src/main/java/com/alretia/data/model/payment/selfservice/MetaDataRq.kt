package com.alretia.data.model.payment.selfservice

import com.google.gson.annotations.SerializedName as c_2

/**
 * The flag is nullable, so a request can leave it unset.
 */
data class MetaDataRq(@c_2("is_self_service") val isSelfService: Boolean?)
