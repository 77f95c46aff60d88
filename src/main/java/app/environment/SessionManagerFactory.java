/*
 * Dagger factory that assembles a SessionManagerImpl from six providers. Each get() call pulls a
 * fresh value from every provider and builds a new manager. Any sharing of instances has to come
 * from how the providers themselves are scoped.
 */
package app.environment;

import android.content.Context;

import app.boxes.pending.TurnCache;
import app.privarex.PreferenceStore;
import app.session.UserSessionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManagerFactory implements Factory {
    private final Provider<Context> contextProvider;

    private final Provider<UserSessionContract> userStoreProvider;

    private final Provider<CacheStore> cacheStoreProvider;

    private final Provider<SessionConfigStore> configStoreProvider;

    /**
     * Supplies the PreferenceStore that the manager uses as its purchase tracker, cleared on
     * clearSession.
     */
    private final Provider<PreferenceStore> purchaseProvider;

    /**
     * Supplies the TurnCache that the manager trims on clearSession.
     */
    private final Provider<TurnCache> chatbotProvider;

    public SessionManagerFactory(Provider<Context> contextProvider,
            Provider<UserSessionContract> userStoreProvider,
            Provider<CacheStore> cacheStoreProvider,
            Provider<SessionConfigStore> configStoreProvider,
            Provider<PreferenceStore> purchaseProvider,
            Provider<TurnCache> chatbotProvider) {
        this.contextProvider = contextProvider;
        this.userStoreProvider = userStoreProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.configStoreProvider = configStoreProvider;
        this.purchaseProvider = purchaseProvider;
        this.chatbotProvider = chatbotProvider;
    }

    public static SessionManagerFactory create(Provider<Context> contextProvider,
            Provider<UserSessionContract> userStoreProvider,
            Provider<CacheStore> cacheStoreProvider,
            Provider<SessionConfigStore> configStoreProvider,
            Provider<PreferenceStore> purchaseProvider,
            Provider<TurnCache> chatbotProvider) {
        return new SessionManagerFactory(contextProvider, userStoreProvider, cacheStoreProvider, configStoreProvider, purchaseProvider, chatbotProvider);
    }

    @Override
    public SessionManagerImpl get() {
        // The argument order must match the SessionManagerImpl constructor: context, user store,
        // cache, config, purchase tracker, turn cache.
        return new SessionManagerImpl(contextProvider.get(), userStoreProvider.get(), cacheStoreProvider.get(), configStoreProvider.get(), purchaseProvider.get(), chatbotProvider.get());
    }
}
