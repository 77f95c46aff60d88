package com.alretia.data.model.qr

import com.google.gson.annotations.SerializedName as c_2

/**
 * Either field may be null, so callers must handle absence before use.
 */
data class AccessBrasaVexEntity(
        @c_2("status_message") val statusMessage: String?,
        @c_2("status_code") val statusCode: String?
)
