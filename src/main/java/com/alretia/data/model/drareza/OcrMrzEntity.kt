/*
 * Decodes a JSON object with PascalCase keys into thirteen string properties through
 * kotlinx.serialization, covering names, document number, nationality, gender and dates.
 */
package com.alretia.data.model.drareza

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dates are kept as raw strings with no parsing, and every property is non-null with no default,
 * so a missing or null key makes decoding throw.
 */
@Serializable
data class OcrMrzEntity(
    @SerialName("ExpiryDate")  val expiryDate: String,
    @SerialName("CountryIso") val countryIso: String,
    @SerialName("LastNames")  val lastNames: String,
    @SerialName("MrzType") val mrzType: String,
    @SerialName("Gender")  val gender: String,
    @SerialName("DocumentNumber")  val documentNumber: String,
    @SerialName("Nationality") val nationality: String,
    @SerialName("Names")  val names: String,
    @SerialName("Type")  val type: String,
    @SerialName("NationalityIso")  val nationalityIso: String,
    @SerialName("FullName")  val fullName: String,
    @SerialName("Country")  val country: String,
    @SerialName("BirthDate")  val birthDate: String
)
