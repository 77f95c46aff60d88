/*
 * Dagger factory that holds providers for a SessionManager and an Android Context. It builds a new
 * TokenRefreshHandler from them on each get() call.
 */
package app.session2;

import android.content.Context;

import dagger.internal.Factory;

import app.environment.SessionManager;

import javax.inject.Provider;

public final class SessionPresenterFactory implements Factory<TokenRefreshHandler> {
    private final Provider<Context> context;
    private final Provider<SessionManager> apiService;

    /**
     * Both the constructor and create() take the SessionManager provider first and the Context
     * provider second.
     */
    public SessionPresenterFactory(Provider<SessionManager> apiService, Provider<Context> context) {
        this.apiService = apiService;
        this.context = context;
    }

    public static SessionPresenterFactory create(Provider<SessionManager> apiService, Provider<Context> context) {
        return new SessionPresenterFactory(apiService, context);
    }

    @Override
    public TokenRefreshHandler get() {
        // Both providers are queried on every call, so each handler receives whatever instances
        // the providers supply at that moment.
        return new TokenRefreshHandler(apiService.get(), context.get());
    }
}
