/*
 * Query input holding the text, with the language code defaulting to es-ES.
 */
package com.alretia.data.model.chatbot.entity

import com.google.gson.annotations.SerializedName

data class QueryInputEntity(
    @SerializedName("language_code")
    val languageCode: String = "es-ES",
    val text: TextEntity
)
