/*
 * Declares chatbot calls keyed by a session id. One sends a message with its session config and is
 * answered by a ChatBotRsDM, and the other fetches a JWT as a String.
 */
package com.alretia.data.repository.chatbot;

import com.alretia.data.model.chatbot.domain.ChatBotRsDM;
import com.alretia.data.model.chatbot.domain.MessageRq;
import com.alretia.data.model.chatbot.domain.SessionConfigDM;

import io.reactivex.Single;

public interface ChatBotService {

    Single<ChatBotRsDM> sendMessage(String sessionId,
                        SessionConfigDM sessionConfig,
                        MessageRq message);

    Single<String> getChatBotJwt(String sessionId);
}
