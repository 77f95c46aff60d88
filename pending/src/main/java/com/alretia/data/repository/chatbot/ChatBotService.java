package com.alretia.data.repository.chatbot;

import com.alretia.data.model.chatbot.domain.MessageRq;
import com.alretia.data.model.chatbot.domain.SessionConfigDM;

import gx.r_2;

/**
 * Both methods key on the same sessionId, so pass one consistently.
 */
public interface ChatBotService {

    r_2 sendMessage2(String sessionId,
                        SessionConfigDM sessionConfig,
                        MessageRq message);

    r_2 getChatBotJwt(String sessionId);
}
