package com.alretia.data.model.chatbot.domain

/**
 * documentId is a Long, while peldavelPoints must fit in an Int.
 */
data class MessageRq(
    val firstName: String,
    val lastName: String,
    val documentId: Long,
    val email: String,
    val peldavelPoints: Int,
    val appVersion: String,
    val sessionToken: String,
    val subscriptionKey: String
)
