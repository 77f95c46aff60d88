/*
 * Query result inside ChatBotRsEntity: text, language, response messages and parameters.
 */
package com.alretia.data.model.chatbot.entity

data class QueryResultEntity(
    val text: String,
    val languageCode: String,
    val responseMessages: List<TextRsEntity>,
    val parameters: ParametersEntity
)
