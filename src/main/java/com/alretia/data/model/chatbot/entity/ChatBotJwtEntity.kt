/*
 * Gson model that reads the JSON field session_token into jwt.
 */
package com.alretia.data.model.chatbot.entity

import com.google.gson.annotations.SerializedName

data class ChatBotJwtEntity(
    @SerializedName("session_token")
    val jwt: String
)
