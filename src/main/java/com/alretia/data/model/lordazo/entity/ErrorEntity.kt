/*
 * Gson model of one API error, mapping snake_case JSON keys onto camelCase properties.
 */
package com.alretia.data.model.lordazo.entity

import com.google.gson.annotations.SerializedName

data class ErrorEntity(
        @SerializedName("error_code")
        val errorCode: Int,
        @SerializedName("error_description")
        val errorDescription: String,
        @SerializedName("error_owner")
        val errorOwner: String,
        @SerializedName("error_slag")
        val errorSlag: String,
        @SerializedName("message")
        val message: MessageEntity,
        @SerializedName("metadata")
        val metadata: Any
)
