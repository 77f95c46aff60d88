/*
 * Dagger-style factory that builds a SalesforcePushManager from four injected providers. The
 * static create and the constructor take the providers in the same order. Every get call asks each
 * provider for a value and constructs a new manager from them.
 */
package app.push2;

import android.content.Context;

import app.environment.SessionConfigStore;
import app.environment.SessionManager;
import dagger.internal.Factory;

import javax.inject.Provider;

import navigation.Navigator;

public final class FirstDataProcessorFactory implements Factory {
    private final Provider contextProvider;
    private final Provider dataProvider;
    private final Provider configProvider;
    private final Provider repositoryProvider;

    public FirstDataProcessorFactory(Provider contextProvider, Provider dataProvider, Provider configProvider, Provider repositoryProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static FirstDataProcessorFactory create(Provider contextProvider, Provider dataProvider, Provider configProvider, Provider repositoryProvider) {
        return new FirstDataProcessorFactory(contextProvider, dataProvider, configProvider, repositoryProvider);
    }

    /**
     * The providers must supply, in order, a Context, a SessionConfigStore (from dataProvider), a
     * SessionManager (from configProvider) and a Navigator (from repositoryProvider). A provider
     * that yields another type fails here with a ClassCastException, not at injection time.
     */
    @Override
    public SalesforcePushManager get() {
        return new SalesforcePushManager(
                (Context) this.contextProvider.get(),
                (SessionConfigStore) this.dataProvider.get(),
                (SessionManager) this.configProvider.get(),
                (Navigator) this.repositoryProvider.get());
    }
}
