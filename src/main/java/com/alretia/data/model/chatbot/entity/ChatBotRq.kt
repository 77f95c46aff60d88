/*
 * Builds the chatbot request body by wrapping the message text in a query input and, when user
 * details are given, adding them as query parameters.
 */
package com.alretia.data.model.chatbot.entity

import com.alretia.data.model.chatbot.domain.MessageRq
import com.google.gson.annotations.SerializedName

data class ChatBotRq(
    @SerializedName("query_input")
    val queryInput: QueryInputEntity,
    val queryParams: QueryParamsEntity? = null
) {
    companion object {
        /**
         * With a null messageRq, queryParams stays null; the language code always comes from the
         * QueryInputEntity default.
         */
        fun newInstance(msg: String, messageRq: MessageRq? = null) =
            ChatBotRq(
                queryInput = QueryInputEntity(
                    text = TextEntity(text = msg)
                ),
                queryParams = messageRq?.let {
                    QueryParamsEntity(
                        parameters = ParametersEntity(
                            firstName = it.firstName,
                            lastName = it.lastName,
                            documentId = it.documentId.toString(),
                            email = it.email,
                            peldavelPoints = it.peldavelPoints,
                            appversion = it.appVersion,
                            sessionToken = it.sessionToken,
                            subscriptionKey = it.subscriptionKey
                        )
                    )
                }

            )
    }
}
