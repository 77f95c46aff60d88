/*
 * Gson-parsed retry info in which every field is nullable, and the retry_type key maps to
 * retryType.
 */
package com.alretia.data.model.error.entity

import com.google.gson.annotations.SerializedName

data class RetryableErrorInfoEntity(
    val code: String?,
    val retryable: Boolean?,
    @SerializedName("retry_type")
    val retryType: String?,
    val id: Long?,
    val enabled: Boolean?
)
