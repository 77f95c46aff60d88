package com.alretia.data.model.base.domain

/**
 * A log-in refused because of too many failed attempts (HTTP 429), with the status the server
 * sent.
 */
class LoginTooManyAttemptsException(val statusCode: Int, message: String) : Exception(message)
