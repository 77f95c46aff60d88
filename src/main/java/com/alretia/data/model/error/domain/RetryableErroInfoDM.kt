/*
 * Domain retry info whose fields all default to empty or false, so it can be built with no
 * arguments.
 */
package com.alretia.data.model.error.domain

data class RetryableErroInfoDM(
    val code: String = "",
    val retryable: Boolean = false,
    val retryType: String = ""
)
