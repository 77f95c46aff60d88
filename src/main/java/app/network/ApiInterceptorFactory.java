/*
 * Dagger factory that builds a new ApiInterceptor on every get() from the session and config
 * providers. The providers are raw, so a provider of the wrong type fails only at the casts in
 * get(). create is a static equivalent of the constructor.
 */
package app.network;

import app.environment.SessionConfigStore;
import app.environment.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiInterceptorFactory implements Factory {
    private final Provider sessionProvider;
    private final Provider configProvider;

    public ApiInterceptorFactory(Provider sessionProvider, Provider configProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    public static ApiInterceptorFactory create(Provider sessionProvider, Provider configProvider) {
        return new ApiInterceptorFactory(sessionProvider, configProvider);
    }

    @Override // dagger.internal.Factory
    public ApiInterceptor get() {
        return new ApiInterceptor((SessionManager) sessionProvider.get(), (SessionConfigStore) configProvider.get());
    }
}
