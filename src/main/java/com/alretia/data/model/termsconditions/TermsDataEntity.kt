/*
 * Gson model of a terms document: snake_case JSON keys map to nullable fields, and version matches
 * its key directly.
 */
package com.alretia.data.model.termsconditions

import com.google.gson.annotations.SerializedName

data class TermsDataEntity(
    @SerializedName("service_id")
    val serviceId: String?,
    val version: String?,
    @SerializedName("creation_date")
    val creationDate: String?,
    @SerializedName("document_url")
    val documentUrl: String?
)
