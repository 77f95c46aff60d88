/*
 * Identifies a financial institution by a string id and a human-readable description.
 */
package com.alretia.data.model.mercadopago.search.domain

data class FinancialInstitutionDM(
    val id: String,
    val description: String
)
