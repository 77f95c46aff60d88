/*
 * Carries reply text, a language code, text parts and two boolean flags.
 */
package com.alretia.data.model.chatbot.domain

data class QueryResultDM(
    val text: String,
    val languageCode: String,
    val textData: TextDM,
    val finishChat: Boolean,
    val splitResponses: Boolean,
)
