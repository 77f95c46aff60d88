/*
 * Groups three non-null pattern strings: an exclusion pattern, an installments pattern and a main
 * pattern.
 */
package com.alretia.data.model.mercadopago.search.domain

data class BinDM(
    val exclusionPattern: String,
    val installmentsPattern: String,
    val pattern: String

)
