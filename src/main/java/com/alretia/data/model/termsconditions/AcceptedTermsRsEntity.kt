/*
 * Gson response form of accepted terms; SerializedName binds the snake_case JSON keys to camelCase
 * properties, while id and version match as named.
 */
package com.alretia.data.model.termsconditions

import com.google.gson.annotations.SerializedName

data class AcceptedTermsRsEntity(
    val id: Long,
    @SerializedName("service_id")
    val serviceId: String,
    val version: String,
    @SerializedName("created_date")
    val createdDate: String,
    @SerializedName("client_document")
    val clientDocument: String,
    @SerializedName("universal_id")
    val universalId: String
)
