/*
 * Describes one search result through scalar fields and nested issuer, settings and
 * financial-institution lists or objects; every property is nullable, so the JSON may omit any
 * key.
 */
package com.alretia.data.model.mercadopago.search.entity

import com.google.gson.annotations.SerializedName

data class SearchEntityRS(
    val id: String?,
    val name: String?,
    val status: String?,
    @SerializedName("secure_thumbnail")val secureThumbnail: String?,
    @SerializedName("deferred_capture") val deferredCapture: String?,
    @SerializedName("accreditation_time") val accreditationTime: Int?,
    @SerializedName("payment_type_id") val paymentTypeId: String?,
    @SerializedName("issuer") val issuer: IssuerRS?,
    @SerializedName("processing_mode") val processingMode: String?,
    @SerializedName("merchant_account_id")val merchantAccountId: String?,
    @SerializedName("agreements")val agreements: List<String>?,
    @SerializedName("additional_info_needed")val additionalInfoNeeded: List<String>?,
    @SerializedName("settings") val settings: List<SettingsRS>?,
    @SerializedName("financial_institutions")val financialInstitutions: List<FinancialInstitutionRS>?,
    val thumbnail: String?,
)
