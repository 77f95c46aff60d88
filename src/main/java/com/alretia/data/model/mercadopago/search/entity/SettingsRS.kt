/*
 * Nullable bin, card number and security code settings; two fields use snake_case JSON keys.
 */
package com.alretia.data.model.mercadopago.search.entity

import com.google.gson.annotations.SerializedName

data class SettingsRS(
    val bin: BinRS?,
    @SerializedName("card_number") val cardNumber: CardNumberRS?,
    @SerializedName("security_code") val securityCode: SecurityCodeRS?
)
