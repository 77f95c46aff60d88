/*
 * Gson model for a coded, categorized message whose user-facing title and text come from
 * snake_case keys.
 */
package com.alretia.data.model.lordazo.entity

import com.google.gson.annotations.SerializedName

data class MessageEntity(
    @SerializedName("category") val category: String,
    @SerializedName("code") val code: String,
    @SerializedName("user_message") val userMessage: String,
    @SerializedName("user_title") val userTitle: String
)
