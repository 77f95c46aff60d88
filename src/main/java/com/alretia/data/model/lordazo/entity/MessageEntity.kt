package com.alretia.data.model.lordazo.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * All four fields are non-null Strings, so none may be left absent.
 */
data class MessageEntity(
    @c_2("category") val category: String,
    @c_2("code") val code: String,
    @c_2("user_message") val userMessage: String,
    @c_2("user_title") val userTitle: String
)
