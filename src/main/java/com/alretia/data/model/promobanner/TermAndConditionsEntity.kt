package com.alretia.data.model.promobanner

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are nullable; toDM turns any null into an empty string.
 */
data class TermAndConditionsEntity(
    val id: String?,
    val image: String?,
    val title: String?,
    val description: String?,
    @c_2("message_check") val messageCheck: String?,
    @c_2("button_title") val buttonTitle: String?,
    @c_2("acceptance_event") val acceptanceEvent: String?
)
