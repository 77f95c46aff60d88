/*
 * Gson model that reads the chatbot hash from the chat_bot_hash field.
 */
package com.alretia.data.model.chatbot.entity

import com.google.gson.annotations.SerializedName

data class ChatBotSessionEntity(
    @SerializedName("chat_bot_hash")
    val chatBotHash: String
)
