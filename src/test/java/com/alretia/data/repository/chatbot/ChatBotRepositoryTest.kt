/*
 * Runs a chat through the chat bot repository under Robolectric, wired to the local back end by
 * wiredToBackend. Each SessionConfigDM gets the base URL returned by BackendServer.start, the jwt,
 * and a session id made unique with System.nanoTime. The first test fetches a JWT and then sends
 * three messages in order on one session; only the first carries user data. The second test uses a
 * session built on a jwt the bot never issued.
 */
package com.alretia.data.repository.chatbot

import backend.BackendServer
import com.alretia.data.model.base.domain.ExpiredChatBotException
import com.alretia.data.model.chatbot.domain.MessageRq
import com.alretia.data.model.chatbot.domain.SessionConfigDM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.wiredToBackend

/** A chat with the bot through the app's chat bot repository, against the back end on this machine. */
@RunWith(RobolectricTestRunner::class)
class ChatBotRepositoryTest {

    private val baseUrl = BackendServer.start()
    private val repository = ChatBotRepositoryModule.newRepository().wiredToBackend()

    /**
     * The nanoTime suffix gives each call a new session id, so no test continues another's
     * conversation.
     */
    private fun session(jwt: String?) = SessionConfigDM(jwt, baseUrl, "draft", "s-${System.nanoTime()}", "project", "region", "agent")

    @Test
    fun chatAnswersEachMessageAndEndsOnGoodbye() {
        val config = session(repository.getChatBotJwt("subscription").blockingGet())
        // User data goes only with the first message. Later sends pass null and reuse the same
        // config.
        val user = MessageRq("Ana", "Paz", 30111222L, "ana@example.com", 2500, "6.8.1", "hash", "subscription")

        val greeting = repository.sendMessage("Hola", config, user).blockingGet()!!
        assertEquals(listOf("Hola, soy el asistente virtual. En que te puedo ayudar?"), greeting.queryResult.textData.text)
        assertFalse(greeting.queryResult.finishChat)

        val points = repository.sendMessage("Quiero ver mis puntos", config, null).blockingGet()!!
        // The points answer comes back as two texts with splitResponses set.
        assertEquals(2, points.queryResult.textData.text.size)
        assertTrue(points.queryResult.splitResponses)

        assertTrue(repository.sendMessage("Chau", config, null).blockingGet()!!.queryResult.finishChat)
    }

    @Test
    fun aSessionTheBotDidNotOpenHasExpired() {
        // test() subscribes and records the outcome, and the assert fails unless the error is
        // ExpiredChatBotException.
        repository.sendMessage("Hola", session("stale"), null).test().assertError(ExpiredChatBotException::class.java)
    }
}
