/*
 * Gson model of card security code settings, all fields nullable.
 */
package com.alretia.data.model.mercadopago.search.entity

import com.google.gson.annotations.SerializedName

data class SecurityCodeRS(@SerializedName("card_location") val cardLocation: String?, val length: Int?, val mode: String?)
