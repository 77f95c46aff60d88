package app.chatbot.ui;

import app.device.DeviceUtils;
import app.feature.login.SelectionListener;
import app.network2.ConnectivityChecker;

import dagger.internal.Factory;

import com.alretia.jpm.domain.chatbot.ChatBotUseCase;

import navigation.Navigator;

/**
 * Each call builds a new chatbot presenter from the five given collaborators.
 */
public abstract class ChatModuleFactory implements Factory {

    public static ChatBotPresenter create(ChatBotUseCase chatBotUseCase, ConnectivityChecker connectivityChecker, Navigator navigator, SelectionListener selListener, DeviceUtils deviceUtils) {
        return new ChatBotPresenter(chatBotUseCase, connectivityChecker, navigator, selListener, deviceUtils);
    }
}
