/*
 * Holds an ordered list of text strings, which may be empty.
 */
package com.alretia.data.model.chatbot.entity

data class TextHolderEntity(val text: List<String>)
