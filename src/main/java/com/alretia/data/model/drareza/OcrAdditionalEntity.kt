/*
 * Holds country detection results that kotlinx.serialization decodes from upper-snake-case JSON
 * keys.
 */
package com.alretia.data.model.drareza

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is non-null with no default, so decoding throws if any of the four keys is
 * absent.
 */
@Serializable
data class OcrAdditionalEntity(
    @SerialName("DETECTED_COUNTRY") val detectedCountry: String,
    @SerialName("DETECTED_COUNTRY_ID") val detectedCountryId: Int,
    @SerialName("DETECTED_DOCUMENT_COUNTRY") val detectedDocumentCountry: String,
    @SerialName("DETECTED_DOCUMENT_COUNTRY_ID") val detectedDocumentCountryId: Int,
)
