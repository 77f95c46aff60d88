/*
 * Pairs an expected card number length with a non-null validation string.
 */
package com.alretia.data.model.mercadopago.search.domain

data class CardNumberDM(
    val length: Int,
    val validation: String
)
