/*
 * Carries a nullable length and a nullable validation string, matched to JSON keys by their
 * property names.
 */
package com.alretia.data.model.mercadopago.search.entity

data class CardNumberRS(
   val length: Int?,
   val validation: String?
)
