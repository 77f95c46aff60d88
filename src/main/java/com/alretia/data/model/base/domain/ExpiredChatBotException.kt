package com.alretia.data.model.base.domain

/**
 * The chat bot answered 401: its session (the jwt) has expired, so the chat has to start over.
 */
class ExpiredChatBotException : Exception()
