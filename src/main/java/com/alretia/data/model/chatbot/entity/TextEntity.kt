/*
 * Wraps a single text string in an immutable value with structural equality.
 */
package com.alretia.data.model.chatbot.entity

data class TextEntity(val text: String)
