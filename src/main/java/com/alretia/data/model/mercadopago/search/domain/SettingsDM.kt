/*
 * Groups the bin, card-number and security-code settings into one immutable domain value, with all
 * three parts required to be non-null.
 */
package com.alretia.data.model.mercadopago.search.domain

data class SettingsDM(
    val bin: BinDM,
    val cardNumber: CardNumberDM,
    val securityCode: SecurityCodeDM
)
