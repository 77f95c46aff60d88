/*
 * Gson-mapped record in which every field is nullable; three snake_case JSON keys map to camelCase
 * properties.
 */
package com.alretia.data.model.promobanner

import com.google.gson.annotations.SerializedName

data class TermAndConditionsEntity(
    val id: String?,
    val image: String?,
    val title: String?,
    val description: String?,
    @SerializedName("message_check") val messageCheck: String?,
    @SerializedName("button_title") val buttonTitle: String?,
    @SerializedName("acceptance_event") val acceptanceEvent: String?
)
