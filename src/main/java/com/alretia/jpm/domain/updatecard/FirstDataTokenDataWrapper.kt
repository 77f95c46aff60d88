/*
 * Holds the card fields that tokenizeCard hands to the hash service in one call.
 */
package com.alretia.jpm.domain.updatecard

data class FirstDataTokenDataWrapper(
    val date: String,
    val cardNumber: String,
    val cvv: String,
    val expMonth: String,
    val expYear: String,
    val cardType: Int,
    val cardBrand: String,
)
