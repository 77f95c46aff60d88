/*
 * Carries a user title and user message with an id, code and category, as nested in ErrorEntity.
 */
package com.alretia.data.model.base.entity

import com.google.gson.annotations.SerializedName

data class MessageEntity(

    val id: Int = 0,

    val code: Int = 0,

    val category: String? = null,

    @SerializedName("user_message")
    val userMessage: String? = null,

    @SerializedName("user_title")
    val userTitle: String? = null
)
