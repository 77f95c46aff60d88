/*
 * Pairs a response identifier with its query result as one immutable value.
 */
package com.alretia.data.model.chatbot.domain

data class ChatBotRsDM(
    val responseId: String,
    val queryResult: QueryResultDM
)
