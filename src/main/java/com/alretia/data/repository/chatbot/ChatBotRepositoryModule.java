/*
 * Creates a new ChatBotRepository with no arguments each time it is called.
 */
package com.alretia.data.repository.chatbot;

import dagger.internal.Factory;

public abstract class ChatBotRepositoryModule implements Factory {

    public static ChatBotRepository newRepository() {
        return new ChatBotRepository();
    }
}
