/*
 * Obtains a chat bot JWT with a subscription key and sends user messages to a detectIntent
 * endpoint whose path comes entirely from a SessionConfigDM. sendMessage passes the config's jwt
 * as a Bearer token. A 401 status becomes ExpiredChatBotException. Otherwise the raw response is
 * flattened into a ChatBotRsDM.
 */
package com.alretia.data.repository.chatbot

import com.alretia.data.model.base.domain.ExpiredChatBotException
import com.alretia.data.model.chatbot.domain.ChatBotRsDM
import com.alretia.data.model.chatbot.domain.MessageRq
import com.alretia.data.model.chatbot.domain.QueryResultDM
import com.alretia.data.model.chatbot.domain.SessionConfigDM
import com.alretia.data.model.chatbot.domain.TextDM
import com.alretia.data.model.chatbot.entity.ChatBotRq
import com.alretia.data.repository.base.BaseRepository
import io.reactivex.Single
import javax.inject.Inject

class ChatBotRepository @Inject constructor() : BaseRepository(), ChatBotService {
    /**
     * A new Retrofit proxy is created on each call. The JWT string is read from body().data.jwt,
     * and the status code is not inspected.
     */
    override fun getChatBotJwt(subscriptionKey: String): Single<String> {
        return retrofit.create(ChatBotServices::class.java).getChatBotJwt(subscriptionKey)
            .map { it.body() }
            .map { it.data.jwt }
    }

    override fun sendMessage(msg: String, sessionConfig: SessionConfigDM, rq: MessageRq?): Single<ChatBotRsDM?> {
        val response = retrofit.create(ChatBotServices::class.java).sendMessage(
           "Bearer ${sessionConfig.jwt}",
            sessionConfig.endpoint,
            sessionConfig.projectId,
            sessionConfig.regionId,
            sessionConfig.agentId,
            sessionConfig.environment,
            sessionConfig.session,
            ChatBotRq.newInstance(msg, rq)
        )
            .map {
                // An unauthorized answer means the chat bot session has expired
                if (it.code() == 401) {
                    // Throwing inside map makes the returned Single emit this exception as its
                    // error instead of a value.
                    throw ExpiredChatBotException()
                }
                it.body()
            }
            .map { entity ->
                entity.queryResult?.let { queryResult ->
                    val textItems = mutableListOf<String>()
                    var hasLastMessage = false

                    // Text from every response message is appended in order into one list. With no
                    // messages, the list is empty and hasLastMessage stays false. For example,
                    // [text "A"; text "B" with endInteraction] gives ["A","B"] and true, while
                    // ending on the first message gives false.
                    queryResult.responseMessages.forEach { message ->
                        message.text?.let {
                            textItems.addAll(it.text)
                        }

                        // Only the last response message decides whether the interaction ends
                        hasLastMessage = message.endInteraction != null
                    }

                    // The response id is kept from the entity, and splitResponses is copied from
                    // the query parameters into the domain result.
                    ChatBotRsDM(
                        entity.responseId, QueryResultDM(
                            queryResult.text,
                            queryResult.languageCode,
                            TextDM(textItems),
                            hasLastMessage,
                            queryResult.parameters.splitResponses
                        )
                    )
                }
            }
        return response
    }
}
