package com.alretia.data.model.chatbot.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds one non-null hash string for the chat session.
 */
data class ChatBotSessionEntity(
    @c_2("chat_bot_hash")
    val chatBotHash: String
)
