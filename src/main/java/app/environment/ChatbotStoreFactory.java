/*
 * Dagger factory that builds an EnvironmentManager from a Context, a RemoteConfigGateway and an
 * AppLogger.
 */
package app.environment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import remoteconfig.AppLogger;
import remoteconfig.RemoteConfigGateway;

public final class ChatbotStoreFactory implements Factory {
    private final Provider<Context> contextProvider;

    private final Provider<RemoteConfigGateway> dataSourceProvider;

    /**
     * Despite its name, this provider supplies the AppLogger.
     */
    private final Provider<AppLogger> configProvider;

    public ChatbotStoreFactory(Provider<Context> contextProvider,
            Provider<RemoteConfigGateway> dataSourceProvider, Provider<AppLogger> configProvider) {
        this.contextProvider = contextProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.configProvider = configProvider;
    }

    public static ChatbotStoreFactory create(Provider<Context> contextProvider,
            Provider<RemoteConfigGateway> dataSourceProvider,
            Provider<AppLogger> configProvider) {
        return new ChatbotStoreFactory(contextProvider, dataSourceProvider, configProvider);
    }

    @Override
    public EnvironmentManager get() {
        // Each call creates a new EventManager-free instance. Arguments are passed in the
        // constructor's order: context, gateway, then logger.
        return new EnvironmentManager(contextProvider.get(), dataSourceProvider.get(),
                configProvider.get());
    }
}
