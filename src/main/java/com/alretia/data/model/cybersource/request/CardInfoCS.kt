/*
 * Pairs a card number with its card type, both as strings.
 */
package com.alretia.data.model.cybersource.request

data class CardInfoCS(
    val cardNumber: String,
    val cardType: String
)
