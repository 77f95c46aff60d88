/*
 * Request body posted by MTelemetryService.logError; os defaults to "Android", and request and
 * response default to null.
 */
package com.alretia.data.repository.mtelemetry

data class LogRq(
        val name: String,
        val request: String? = null,
        val response: String? = null,
        val os: String = "Android",
        val av: String,
        val bv: String,
        val metadata: LogRqMetadata?
)
