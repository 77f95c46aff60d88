/*
 * Wraps a list of strings, and data-class equality compares the list contents.
 */
package com.alretia.data.model.chatbot.domain

data class TextDM(
    val text: List<String>
)
