/*
 * Builds a chat-bot session by combining three independent calls and sends chat messages, handing
 * each subscription to the inherited add. The session result is a SessionWrapper passed to the
 * callback.
 */
package com.alretia.jpm.domain.chatbot

import app.points.balance.UserPointsStore
import auth.AuthRepository
import com.alretia.data.model.chatbot.domain.MessageRq
import com.alretia.data.model.chatbot.domain.SessionConfigDM
import com.alretia.data.repository.chatbot.ChatBotService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import io.reactivex.Single
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeToCallback
import ixradex.subscribeToCallbackIo
import javax.inject.Inject

class ChatBotUseCase @Inject constructor(
    private val authenticationRep: AuthRepository,
    private val chatBotRep: ChatBotService,
    private val userPointsRep: UserPointsStore
) : SubscriptionManager() {

    fun loadChatBotSession(subscriptionKey: String, callBack: ErrorCallback) {
        val chatBotJwtSource = chatBotRep.getChatBotJwt(subscriptionKey)
            .subscribeOnIoFlowable()
        val sessionChatBotSource = authenticationRep.getSessionChatBot().subscribeOnIoFlowable()
        // A failed points lookup is replaced by 0 so it cannot fail the zip; errors from the JWT
        // or session calls still fail the whole load.
        val getUserPointsSource = userPointsRep.getUserPoints()
            .onErrorReturn { 0 }
            .subscribeOnIoFlowable()

        val zippedFirst: Single<SessionWrapper> = Single
            .zip(chatBotJwtSource, sessionChatBotSource, getUserPointsSource) { a, b, c ->
                SessionWrapper(a, b, c)
            }

        add(zippedFirst.subscribeToCallback(callBack))
    }

    /**
     * request may be omitted and is then forwarded as null.
     */
    fun sendMessage(
        msg: String,
        sessionConfig: SessionConfigDM,
        request: MessageRq? = null,
        callBack: ErrorCallback
    ) {
        val source = chatBotRep.sendMessage(msg, sessionConfig, request)

        add(source.subscribeToCallbackIo(callBack))
    }
}
