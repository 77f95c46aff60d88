package com.alretia.data.model.base.domain

/**
 * The message of a back-end error, as shown to the user.
 */
data class MessageRs(
    var id: Int? = null,
    var code: Int? = null,
    var category: String? = null,
    var userMessage: String? = null,
    var userTitle: String? = null
)
