/*
 * Pairs a nullable id with a description, both bound to JSON keys of the same names.
 */
package com.alretia.data.model.mercadopago.search.entity

data class FinancialInstitutionRS(
   val id: String?,
   val description: String?
)
