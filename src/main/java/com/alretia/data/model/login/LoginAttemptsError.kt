/*
 * Pairs a non-null integer status code with a non-null message.
 */
package com.alretia.data.model.login

data class LoginAttemptsError(
    val statusCode: Int,
    val message: String
)
