/*
 * Immutable model of one payment method returned by a search, nesting issuer, settings and
 * financial-institution models alongside plain string and number fields.
 */
package com.alretia.data.model.mercadopago.search.domain

/**
 * Every field is required and non-null, so absent data must be passed as empty strings or lists.
 */
data class SearchDM(
    val id: String,
    val name: String,
    val status: String,
    val secureThumbnail: String,
    val deferredCapture: String,
    val accreditationTime: Int,
    val paymentTypeId: String,
    val issuer: IssuerDm,
    val processingMode: String,
    val merchantAccountId: String,
    val agreements: List<String>,
    val additionalInfoNeeded: List<String>,
    val settings: List<SettingsDM>,
    val financialInstitutions: List<FinancialInstitutionDM>,
    val thumbnail: String
)
