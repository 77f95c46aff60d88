/*
 * Response model holding a response id and a nullable query result.
 */
package com.alretia.data.model.chatbot.entity

data class ChatBotRsEntity(
    val responseId: String,
    val queryResult: QueryResultEntity?
)
