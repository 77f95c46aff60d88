package com.alretia.data.model.qr

/**
 * Both fields are non-null, unlike AccessBrasaVexEntity, whose fields may be null.
 */
data class AccessBrasaVexDM(
    val statusMessage: String,
    val statusCode: String
)
