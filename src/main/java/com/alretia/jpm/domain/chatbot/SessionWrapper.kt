/*
 * Holds the three values the chat-bot session load zips together.
 */
package com.alretia.jpm.domain.chatbot

data class SessionWrapper(val chatBotJwt: String, val chatBotHash: String, val userPoints: Int)
