/*
 * Pairs an optional text holder with an optional raw JSON object; either may be null.
 */
package com.alretia.data.model.chatbot.entity

import org.json.JSONObject

data class TextRsEntity(
    val text: TextHolderEntity?,
    val endInteraction: JSONObject?
)
