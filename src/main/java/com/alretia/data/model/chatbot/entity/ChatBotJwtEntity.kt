package com.alretia.data.model.chatbot.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds a single non-null token string under the property name jwt.
 */
data class ChatBotJwtEntity(
    @c_2("session_token")
    val jwt: String
)
