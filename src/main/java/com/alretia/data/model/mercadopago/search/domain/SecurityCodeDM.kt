/*
 * Immutable description of a card security code's location, length and mode.
 */
package com.alretia.data.model.mercadopago.search.domain

data class SecurityCodeDM(
    val cardLocation: String,
    val length: Int,
    val mode: String
)
