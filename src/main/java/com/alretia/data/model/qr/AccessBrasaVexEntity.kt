/*
 * Gson maps the status_message and status_code JSON keys here, and either may be null.
 */
package com.alretia.data.model.qr

import com.google.gson.annotations.SerializedName

data class AccessBrasaVexEntity(
        @SerializedName("status_message") val statusMessage: String?,
        @SerializedName("status_code") val statusCode: String?
)
