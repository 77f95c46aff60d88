package com.alretia.data.model.mercadopago.search.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are nullable, so a missing card location, length or mode arrives as null.
 */
data class SecurityCodeRS(@c_2("card_location") val cardLocation: String?, val length: Int?, val mode: String?)
