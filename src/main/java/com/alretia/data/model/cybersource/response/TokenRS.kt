/*
 * Holds token response fields, each nullable, with timestamp as a Long.
 */
package com.alretia.data.model.cybersource.response

data class TokenRS(
    val keyId: String?,
    val token: String?,
    val maskedPan: String?,
    val cardType: String?,
    val timestamp: Long?
)
