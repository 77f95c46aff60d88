/*
 * Describes one error read from JSON as a numeric code, error_slag text, a description, a nested
 * message and metadata.
 */
package com.alretia.data.model.base.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to zero or null, so an instance can be built with no arguments.
 */
data class ErrorEntity (
    @SerializedName("error_code")
    val errorCode: Int = 0,

    @SerializedName("error_slag")
    val errorSlag: String? = null,

    @SerializedName("error_description")
    val errorDescription: String? = null,

    val message: MessageEntity? = null,

    @SerializedName("metadata")
    val metaData: MetaDataEntity? = null
)
