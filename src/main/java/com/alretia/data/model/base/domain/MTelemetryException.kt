package com.alretia.data.model.base.domain

/**
 * A failed back-end call: the request (URL and body), the raw response text and the HTTP code.
 */
open class MTelemetryException(
    val request: String?,
    val response: String?,
    val responseCode: Int = 0
) : Exception(response)
