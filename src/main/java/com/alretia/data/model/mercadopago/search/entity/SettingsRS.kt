package com.alretia.data.model.mercadopago.search.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each nested block is nullable and may be absent on its own without failing the whole object.
 */
data class SettingsRS(
    val bin: BinRS?,
    @c_2("card_number") val cardNumber: CardNumberRS?,
    @c_2("security_code") val securityCode: SecurityCodeRS?
)
