/*
 * Gson maps the upper-case JSON keys to three nullable strings.
 */
package com.alretia.data.model.pririrel.entity

import com.google.gson.annotations.SerializedName

/**
 * As a plain class rather than a data class, equality is by identity.
 */
class PririRelMetadataEntity (
    @SerializedName("CUSTOMER_ID") val customerId: String?,
    @SerializedName("ERROR_CODE") val errorCode: String?,
    @SerializedName("ERROR_MESSAGE") val errorMessage: String?
)
