package com.alretia.data.repository.chatbot;

import bx.c_2;

public abstract class ChatBotRepositoryModule implements c_2 {

    /**
     * Every call builds a new instance; nothing is shared between callers.
     */
    public static ChatBotRepository newRepository() {
        return new ChatBotRepository();
    }
}
